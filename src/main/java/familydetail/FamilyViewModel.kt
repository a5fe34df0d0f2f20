/*
 * Loads one family member's rights by passing the whole MemberProfile to
 * HealthCareRepository.fetchPersonnelDetail. The caller receives the result, or null, through the
 * callback.
 */
package familydetail

import androidx.lifecycle.ViewModel
import app.model.MemberProfile
import repository.HealthCareRepository

/**
 * Rights of one family member, loaded like the member's own rights.
 */
class FamilyViewModel : ViewModel() {
    /**
     * Set by the application component before load is called.
     */
    lateinit var repository: HealthCareRepository

    /**
     * family must carry ppid and currentStatus; a failed request gives null.
     */
    fun load(family: MemberProfile, callback: (MemberProfile?) -> Unit) {
        // The profile object itself is handed on, so the repository reads the fields it needs
        // straight from it.
        repository.fetchPersonnelDetail(family, callback)
    }
}
