package app.ui.helpers

/**
 * Process-wide in-memory values; UserPreferences.clearSession resets both to null along with the
 * stored tokens.
 */
object SessionHolder {
    private var selectedText: String? = null
    private var pendingText: String? = null

    val accessor = SessionAccessor()

    fun setSelectedText(value: String?) = accessor.setSelectedText(value)

    fun setPendingText(value: String?) = accessor.setPendingText(value)

    /**
     * Reads and writes go straight to the holder's private fields, so every caller shares one
     * value.
     */
    class SessionAccessor {
        fun getSelectedText(): String? = SessionHolder.selectedText

        fun setSelectedText(value: String?) {
            SessionHolder.selectedText = value
        }

        fun getPendingText(): String? = SessionHolder.pendingText

        fun setPendingText(value: String?) {
            SessionHolder.pendingText = value
        }
    }
}
