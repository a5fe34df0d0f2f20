package directpaylist

/**
 * Extra names the direct-pay list hands to the history screen (DirectpayActivity) besides the
 * search keys of DirectpaySearchExtras.
 */
object DirectpayListExtras {
    /**
     * The full name of the person whose direct-pay history is shown.
     */
    const val FULL_NAME = "fullName"
}
