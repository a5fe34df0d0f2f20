/*
 * Fetches the dependants of one rights owner by passing refPpid and the callback to
 * HealthCareRepository.fetchDependants. The list reaches the caller only through that callback,
 * whose parameter is non-null.
 */
package family

import androidx.lifecycle.ViewModel
import app.model.MemberProfile
import repository.HealthCareRepository

/**
 * The dependants of one rights owner.
 */
class FamilyListViewModel : ViewModel() {
    /**
     * Set by the application component before fetchMembers is called.
     */
    lateinit var repository: HealthCareRepository

    /**
     * No data (or a failed request) gives an empty list.
     */
    fun fetchMembers(refPpid: String, callback: (List<MemberProfile>) -> Unit) {
        // Nothing is kept here, so each call issues a new repository request.
        repository.fetchDependants(refPpid, callback)
    }
}
