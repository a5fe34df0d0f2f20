package directpaysearch

import androidx.lifecycle.ViewModel
import app.ui.helpers.AppHelpers
import repository.HealthCareRepository
import java.util.Date

class DirectpaySearchViewModel : ViewModel() {

    /**
     * Set by the application component.
     */
    lateinit var repository: HealthCareRepository

    /**
     * The chosen range in milliseconds; null means no date chosen.
     */
    var fromDate: Long? = null
    var toDate: Long? = null

    var hospName: String? = null

    /**
     * A start date must lie before now and after now minus three months.
     */
    fun isValidFromDate(date: Long): Boolean =
        Date().after(AppHelpers.helper.toDate(date)) && AppHelpers.helper.minusMonths(Date(), 3).before(AppHelpers.helper.toDate(date))

    /**
     * An end date must equal the start, or lie before now and after the start.
     */
    fun isValidToDate(date: Long): Boolean =
        fromDate == date || (Date().after(AppHelpers.helper.toDate(date)) && AppHelpers.helper.toDate(fromDate).before(AppHelpers.helper.toDate(date)))

    /**
     * Only a complete range, or no range at all, may be searched.
     */
    fun isCompleteRange(): Boolean = (fromDate != null && toDate != null) || (fromDate == null && toDate == null)

    companion object keys {
        fun id(): String = DirectpaySearchExtras.ID

        fun hospName(): String = DirectpaySearchExtras.HOSP_NAME

        fun fromDate(): String = DirectpaySearchExtras.START_DATE

        fun toDate(): String = DirectpaySearchExtras.END_DATE
    }
}
