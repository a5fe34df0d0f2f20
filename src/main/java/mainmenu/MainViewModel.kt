/*
 * Serves the main menu. fetchProfile and logout pass their work to HealthCareRepository and report
 * back through callbacks, while returnToLogin clears the stored session and restarts at
 * LoginActivity. showChangePasswordDialog builds its own dialog from dialog_password, checks the
 * new password locally and only then calls changePassword with a Credentials request. repository
 * is lateinit, so it has to be assigned before any of these calls. Keys holds extra names that
 * other screens reuse, so changing a value there changes what those screens read.
 */
package mainmenu

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import app.api.response.RequestWrapper
import app.model.Credentials
import app.model.MemberProfile
import app.ui.helpers.AppHelpers
import app.ui.helpers.PasswordVisibilityToggle
import app.ui.helpers.UserPreferences
import repository.HealthCareRepository
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.login.LoginActivity

/**
 * Main menu: loads the logged-in member's profile (person menu and due details), changes the
 * password and logs out.
 */
class MainViewModel : ViewModel() {
    /**
     * Set by the application component before any call below.
     */
    lateinit var repository: HealthCareRepository

    /**
     * Extra keys MainActivity writes. The screens that read them (ApprovalExtras,
     * constants.IntentKeys, the direct-pay list) use these same strings.
     */
    object Keys {
        /**
         * Each value is the constant's own name. refPpid equals DirectpaySearchExtras.ID, so both
         * resolve to the same extra, "refPpid".
         */
        const val userId = "userId"
        const val userKey = "userKey"
        const val flagBenefit = "flagBenefit"
        const val refPid = "refPid"
        const val refPpid = "refPpid"
        const val searchType = "searchType"
        const val benefitName = "benefitName"
        const val causeName = "causeName"
        const val tabRelationSeqno = "tabRelationSeqno"
        const val welNotBenefitSeqno = "welNotBenefitSeqno"
    }

    /**
     * The person menu for patient.ppid, merged with the due details of patient.currentStatus.
     * A failed request gives null.
     */
    fun fetchProfile(patient: MemberProfile, action: (MemberProfile?) -> Unit) {
        // action receives the repository's result directly, with no processing here.
        repository.loadPersonnel(patient, action)
    }

    /**
     * Asks for the current password and a new one (entered twice) and sends them for userId.
     */
    fun showChangePasswordDialog(activity: Activity, userId: String?) {
        // Inflated with a null parent because the dialog will host the view, so the root's layout_
        // attributes are not applied.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_password, null, false)
        val edtOldPassword = view.findViewById<EditText>(R.id.edt_dialogpassword_old)
        val edtNewPassword = view.findViewById<EditText>(R.id.edt_dialogpassword_new)
        val edtAnewPassword = view.findViewById<EditText>(R.id.edt_dialogpassword_anew)
        // Each of the three fields gets its own PasswordVisibilityToggle, attached as a text
        // watcher.
        for (edt in listOf(edtOldPassword, edtNewPassword, edtAnewPassword)) {
            edt.addTextChangedListener(PasswordVisibilityToggle(edt, 0,
                    R.drawable.ic_visibility_off_gray_24dp, R.drawable.ic_visibility_gray_24dp))
        }

        // Both buttons start with null listeners, and the negative one still closes the dialog by
        // AlertDialog's default. setCancelable(false) blocks closing by back press or outside
        // touch, so the negative button is the only way out other than a successful change.
        val dialog = AlertDialog.Builder(activity)
                .setTitle(activity.resources.getString(R.string.change_password))
                .setView(view)
                .setPositiveButton("\u0e15\u0e01\u0e25\u0e07", null)
                .setNegativeButton("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01", null)
                .setCancelable(false)
                .create()

        // The positive button is replaced once shown, so invalid input keeps the dialog open.
        dialog.setOnShowListener {
            // getButton returns the button only once the dialog is shown, which is why this
            // handler is installed inside the show listener.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val newPassword = edtNewPassword.text.toString()
                // Same rule as the forced change at login: at least 8 characters, equal to the
                // confirmation and passing isValidPassword.
                if (newPassword.length < 8 || newPassword != edtAnewPassword.text.toString()
                        || !AppHelpers.helper.isValidPassword(newPassword)) {
                    // Any failed check flags the confirmation field. For example, "abc1234" fails
                    // on its length of 7, and a valid entry typed differently in the confirmation
                    // fails the equality check.
                    edtAnewPassword.error = activity.resources.getString(R.string.msg_error_newpassword)
                } else {
                    // The current password is not checked here. It is sent as typed, together with
                    // userId, which may be null.
                    val data = Credentials()
                    data.setUserId(userId)
                    data.setPassword(edtOldPassword.text.toString())
                    data.setNewPwd(newPassword)
                    // The dialog closes whatever the answer is. A null response shows an alert
                    // whose message is null.
                    repository.changePassword(RequestWrapper(request = data)) {
                        dialog.dismiss()
                        AppHelpers.helper.showAlert(null, it?.message)
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * Logs out on the server; done runs only when the server answered. The raw body is closed here.
     */
    fun logout(done: () -> Unit) {
        // done runs after the close every time the repository calls back, including when the body
        // is null.
        repository.logout {
            it?.close()
            done()
        }
    }

    /**
     * Forgets the stored session and goes back to the login screen, closing every other screen.
     */
    fun returnToLogin(activity: Activity) {
        UserPreferences.clearSession(activity)
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        // finishAffinity closes this activity and those below it in its task that share its
        // affinity. The login screen started just before is not among them.
        activity.finishAffinity()
    }
}
