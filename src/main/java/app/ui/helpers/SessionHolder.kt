package app.ui.helpers

/**
 * Keeps the access and refresh tokens in memory for the life of the process. The top-level setters
 * and the shared `accessor` write the same private fields, so either path sees the other's writes.
 */
object SessionHolder {
    private var accessToken: String? = null
    private var refreshToken: String? = null

    val accessor = SessionAccessor()

    fun setAccessToken(value: String?) = accessor.setAccessToken(value)

    fun setRefreshToken(value: String?) = accessor.setRefreshToken(value)

    class SessionAccessor {
        fun getAccessToken(): String? = SessionHolder.accessToken

        fun setAccessToken(value: String?) {
            SessionHolder.accessToken = value
        }

        fun getRefreshToken(): String? = SessionHolder.refreshToken

        fun setRefreshToken(value: String?) {
            SessionHolder.refreshToken = value
        }
    }
}
