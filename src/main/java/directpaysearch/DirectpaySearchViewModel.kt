/*
 * Holds the repository for the search screen. Its keys companion maps each search criterion to its
 * name in DirectpaySearchExtras.
 */
package directpaysearch

import androidx.lifecycle.ViewModel
import repository.HealthCareRepository

class DirectpaySearchViewModel : ViewModel() {

    /**
     * Set by the application component.
     */
    lateinit var repository: HealthCareRepository

    /**
     * fromDate and toDate return "startDate" and "endDate", so these function names differ from
     * the strings they return.
     */
    companion object keys {
        fun id(): String = DirectpaySearchExtras.ID

        fun hospName(): String = DirectpaySearchExtras.HOSP_NAME

        fun fromDate(): String = DirectpaySearchExtras.START_DATE

        fun toDate(): String = DirectpaySearchExtras.END_DATE
    }
}
