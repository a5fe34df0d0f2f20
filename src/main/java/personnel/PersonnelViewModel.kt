/*
 * Passes a member's profile to HealthCareRepository.fetchPersonnelDetail and hands whatever
 * arrives, a profile or null, to the caller's callback unchanged. It keeps no state besides the
 * repository.
 */
package personnel

import androidx.lifecycle.ViewModel
import app.model.MemberProfile
import repository.HealthCareRepository

/**
 * Own rights: loads the member's rights record with its due details and, for Rights, the cause
 * name.
 */
class PersonnelViewModel : ViewModel() {
    /**
     * Set by the application component before observe is called.
     */
    lateinit var repository: HealthCareRepository

    /**
     * The query is member's ppid, currentStatus and benefit; a failed request gives null.
     */
    fun observe(member: MemberProfile, callback: (MemberProfile?) -> Unit) {
        repository.fetchPersonnelDetail(member, callback)
    }
}
