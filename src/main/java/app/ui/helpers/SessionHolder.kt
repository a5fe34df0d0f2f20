package app.ui.helpers

/**
 * Process-wide in-memory values; UserPreferences.clearSession resets both to null along with the
 * stored tokens.
 */
object SessionHolder {
    private var selectedText: String? = null
    private var pendingText: String? = null

    val accessor = SessionAccessor()

    /**
     * Reads and writes go straight to the holder's private fields, so every caller shares one
     * value.
     */
    class SessionAccessor {
        var selectedText: String?
            get() = SessionHolder.selectedText
            set(value) {
                SessionHolder.selectedText = value
            }

        var pendingText: String?
            get() = SessionHolder.pendingText
            set(value) {
                SessionHolder.pendingText = value
            }
    }
}
