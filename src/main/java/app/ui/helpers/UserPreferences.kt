/*
 * Persists the session tokens, pid, ppid and user id as strings in one private `SharedPreferences`
 * file, fetched from the given `Context` on every call. Getters return null when a key is absent.
 * Each setter saves its own change with `apply`. `clearSession` wipes this store and
 * `SessionHolder`'s in-memory tokens together.
 */
package app.ui.helpers

import android.content.Context
import android.content.SharedPreferences

object UserPreferences {
    private val preferencesFile: String = "user.config.preferences"

    private val keyAccessToken: String = "key_access_token"
    private val keyRefreshToken: String = "key_refresh_token"
    private val keyPid: String = "key_pid"
    private val keyPpid: String = "key_ppid"
    private val keyUserId: String = "key_user_id"

    /**
     * `MODE_PRIVATE` limits the file to this app. Every key lives in this same file.
     */
    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(preferencesFile, Context.MODE_PRIVATE)
    }

    private fun getEditor(context: Context): SharedPreferences.Editor {
        return getPreferences(context).edit()
    }

    fun getAccessToken(context: Context): String? {
        return getPreferences(context).getString(keyAccessToken, null)
    }

    fun setAccessToken(context: Context, accessToken: String?) {
        // `apply` updates the in-memory preferences at once and writes to disk in the background,
        // so a getter called right after sees the new value.
        getEditor(context).putString(keyAccessToken, accessToken).apply()
    }

    fun getRefreshToken(context: Context): String? {
        return getPreferences(context).getString(keyRefreshToken, null)
    }
    fun setRefreshToken(context: Context, refreshToken: String?) {
        getEditor(context).putString(keyRefreshToken, refreshToken).apply()
    }

    fun setUserId(context: Context, userId: String?) {
        getEditor(context).putString(keyUserId, userId).apply()
    }
    /**
     * Writing null removes each key, so the getters return null afterwards. Each setter applies
     * its own edit, so these are five separate commits. Also clears the in-memory tokens.
     */
    fun clearSession(context: Context) {
        setAccessToken(context,null)
        setRefreshToken(context,null)
        setUserId(context,null)
        setPid(context,null)
        setPpid(context,null)
        SessionHolder.accessor.setRefreshToken(null)
        SessionHolder.accessor.setAccessToken(null)
    }

    fun getPid(context: Context): String? {
        return getPreferences(context).getString(keyPid, null)
    }

    fun setPid(context: Context, pid: String?) {
        getEditor(context).putString(keyPid, pid).apply()
    }
    fun getPpid(context: Context): String? {
        return getPreferences(context).getString(keyPpid, null)
    }

    fun setPpid(context: Context, ppid: String?) {
        getEditor(context).putString(keyPpid, ppid).apply()
    }
}
