/*
 * Loads the list of people for direct pay by passing refPpid and the callback to
 * HealthCareRepository.fetchBenefits. Its keys companion names the extra that the search screen
 * reads. The callback takes a nullable list, so callers have to handle null.
 */
package directpaylist

import androidx.lifecycle.ViewModel
import app.model.MemberProfile
import directpaysearch.DirectpaySearchExtras
import repository.HealthCareRepository

class DirectpayListViewModel : ViewModel() {

    /**
     * Set by the application component before the first load.
     */
    lateinit var repository: HealthCareRepository

    /**
     * Loads the people whose direct-pay use the member with this ppid may see. A failed request
     * gives an empty list.
     */
    fun loadList(refPpid: String, callback: (List<MemberProfile>?) -> Unit) {
        repository.fetchBenefits(refPpid, callback)
    }

    /**
     * keys.refPpid() returns "refPpid", the same string as MainViewModel.Keys.refPpid.
     */
    companion object keys {
        /**
         * The history screen passes the person's ppid on under the search id key, so the search
         * screen reads it back under the same name.
         */
        fun refPpid(): String = DirectpaySearchExtras.ID
    }
}
