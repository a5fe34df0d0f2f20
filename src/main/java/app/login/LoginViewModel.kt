/*
 * Runs the login screen's session flow. It signs in with credentials through the repository,
 * stores the returned refresh token, then either opens a forced password-change dialog or checks
 * the session for an access token and opens the main screen. Tokens are written both to persistent
 * preferences and to SessionHolder. autoLogin reuses the saved refresh token at start when a ppid
 * is stored. The repository must be assigned before any method that uses it runs.
 */
package app.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import app.api.response.RequestWrapper
import app.api.response.ResponseWrapper
import com.auth0.android.jwt.JWT
import app.ui.helpers.AppHelpers
import app.ui.helpers.PasswordVisibilityToggle
import app.ui.helpers.SessionHolder
import app.ui.helpers.UserPreferences
import app.model.Credentials
import app.network.ServiceManager
import profile.ProfileData
import repository.HealthCareRepository
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.main.MainActivity

class LoginViewModel() : ViewModel() {
    private val tag = "LoginViewModel"
    /**
     * Not set by the constructor; because it is lateinit, any request made before a caller assigns
     * it throws.
     */
    lateinit var repository: HealthCareRepository

    /**
     * Passes the callback straight to the repository; autoLogin places the saved refresh token in
     * SessionHolder before calling this.
     */
    fun checkSession(callback: (ResponseWrapper<Credentials>?) -> Unit) =
        repository.fetchAccessToken(callback)

    /**
     * A saved ppid counts as proof of an earlier sign-in; without one nothing happens and the user
     * logs in by hand.
     */
    fun autoLogin(activity: Activity) {
        if (UserPreferences.getPpid(activity) != null) {
            SessionHolder.setRefreshToken(UserPreferences.getRefreshToken(activity))
            checkSession {
                // A response without an access token leaves the login screen up.
                val token = it?.result?.accessToken ?: return@checkSession
                UserPreferences.setAccessToken(activity, token)
                SessionHolder.setAccessToken(token)
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // finishAffinity closes the login activity along with the rest of its task, so
                // Back from the main screen does not return to login.
                activity.finishAffinity()
            }
        }
    }

    fun fetchAppStatus(callback: (ResponseWrapper<ProfileData>?) -> Unit) =
        repository.fetchAppStatus(callback)

    /**
     * On success this also reads the userId, pid and ppid claims from the token and saves them,
     * which is what lets autoLogin recognise the user on a later start.
     */
    fun continueToMain(activity: Activity) {
        checkSession {
            // A response without an access token leaves the login screen up.
            val token = it?.result?.accessToken ?: return@checkSession
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finishAffinity()
            UserPreferences.setAccessToken(activity, token)
            SessionHolder.setAccessToken(token)
            // asString returns null for a missing claim, so the saved value can be null.
            val jwt = JWT(token)
            UserPreferences.setUserId(activity, jwt.getClaim("userId").asString())
            UserPreferences.setPid(activity, jwt.getClaim("pid").asString())
            UserPreferences.setPpid(activity, jwt.getClaim("ppid").asString())
        }
    }

    /**
     * Shows a non-cancelable dialog with two password fields and hides any running progress first.
     */
    fun showChangePasswordDialog(activity: Activity, data: Credentials) {
        ServiceManager.hideProgress()
        @SuppressLint("InflateParams")
        val view = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.dialog_newpassword,
            null,
            false
        )

        val edtNewPassword = view.findViewById(R.id.edt_dialognewpassword_new) as EditText
        val edtAnewPassword = view.findViewById(R.id.edt_dialognewpassword_anew) as EditText

        val builder = AlertDialog.Builder(activity)
        edtNewPassword.addTextChangedListener(
            PasswordVisibilityToggle(
                edtNewPassword,
                0,
                R.drawable.ic_visibility_off_gray_24dp,
                R.drawable.ic_visibility_gray_24dp
            )
        )
        edtAnewPassword.addTextChangedListener(
            PasswordVisibilityToggle(
                edtAnewPassword,
                0,
                R.drawable.ic_visibility_off_gray_24dp,
                R.drawable.ic_visibility_gray_24dp
            )
        )

        builder.setTitle(activity.resources.getString(R.string.change_password))
        builder.setPositiveButton("\u0e15\u0e01\u0e25\u0e07", null)
        builder.setNegativeButton("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01", null)

        builder.setView(view)
        builder.setCancelable(false)
        val dialog = builder.create()

        // The buttons exist only once the dialog is shown, so their listeners are set here; this
        // keeps the dialog open when validation fails instead of letting a button click close it.
        dialog.setOnShowListener {
            val btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)

            btnPositive.setOnClickListener { dialog.dismiss() }

            btnPositive.setOnClickListener {
                when {
                    // Rejects entries shorter than 8 characters, mismatched entries and entries
                    // that fail isValidPassword, showing the error on the confirm field. For
                    // example, "abcd1234" with confirm "abcd1235" passes the length test but fails
                    // on the mismatch.
                    edtNewPassword.text.toString().length < 8 ||
                            edtNewPassword.text.toString() == "" ||
                            edtNewPassword.text.toString() != edtAnewPassword.text.toString() ||
                            !AppHelpers.isValidPassword(edtNewPassword.text.toString()) -> edtAnewPassword.error =
                        activity.resources.getString(R.string.msg_error_newpassword)
                    else -> {
                        // The new password goes into the same Credentials object used for login,
                        // and that object is then sent.
                        data.setNewPwd(edtNewPassword.text.toString())
                        changePassword(data) {
                            dialog.dismiss()
                            // Success requires the inner result flag to be true. The password is
                            // cleared only when the message dialog's callback runs, and a null
                            // response shows nothing.
                            if (it?.result?.result == true) AppHelpers.showMessageDialog(
                                null,
                                it.message
                            ) {
                                data.setPassword(null)
                            } else if (it != null) AppHelpers.showAlert(null, it.message)
                        }
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * In this file, progress is hidden on failure here and inside showChangePasswordDialog, but
     * not on the continueToMain path.
     */
    fun loginAndNavigate(data: Credentials, activity: Activity) {
        login(data) {
            // Without a result nothing is stored; the progress closes and the login screen stays.
            if (it?.result == null) {
                ServiceManager.hideProgress()
                return@login
            }
            // The token is saved to preferences for autoLogin on later starts and to SessionHolder
            // for the session check that follows.
            UserPreferences.setRefreshToken(activity, it?.result?.refreshToken)
            SessionHolder.setRefreshToken(it?.result?.refreshToken)
            // Flag "1" asks for a new password before continuing
            when {
                // Any other value, including null, goes straight to continueToMain.
                it?.result?.flagChangePassword.equals("1") -> showChangePasswordDialog(activity, data)
                else -> continueToMain(activity)
            }
        }
    }

    /**
     * Wraps the credentials, which now carry the new password, in a RequestWrapper.
     */
    fun changePassword(data: Credentials, callback: (ResponseWrapper<Credentials>?) -> Unit) =
        repository.changePassword(RequestWrapper(request = data), callback)

    fun login(login: Credentials, callback: (ResponseWrapper<Credentials>?) -> Unit) =
        repository.login(RequestWrapper(request = login), callback)
}
