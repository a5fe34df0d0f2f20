/*
 * Holds the four extra names of a direct-pay search as compile-time constants. The value of ID,
 * "refPpid", equals MainViewModel.Keys.refPpid, so one extra name serves both.
 */
package directpaysearch

/**
 * Extra names shared by the history screen (DirectpayActivity) and the search screen
 * (DirectpaySearchActivity): the history screen writes them to open the search and reads them from
 * its result, so both sides must use these same strings.
 */
object DirectpaySearchExtras {
    /**
     * The person's ppid, sent to the server as the search id.
     */
    const val ID = "refPpid"
    const val HOSP_NAME = "hospName"

    /**
     * Dates travel as ISO strings (yyyy-MM-dd).
     */
    const val START_DATE = "startDate"
    const val END_DATE = "endDate"
}
