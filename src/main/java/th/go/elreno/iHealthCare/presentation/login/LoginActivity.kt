/*
 * Runs a login screen that first asks LoginViewModel for the app status and only then decides what
 * the user may do. An "open" status with hours of 24 or less waits 500 ms, tries autoLogin and
 * only then wires the buttons. A larger hours value sends the user to the store to update, and any
 * other status offers only to close. In both of those cases the process is killed. Until
 * bindListeners runs, the login, register and reset buttons have no listeners, so the status check
 * gates every action on this screen.
 */
package th.go.elreno.iHealthCare.presentation.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ActivityLoginBinding
import app.ui.helpers.AppHelpers
import app.ui.helpers.PasswordVisibilityToggle
import app.login.LoginViewModel
import app.model.Credentials
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.register.RegisterActivity
import th.go.elreno.iHealthCare.presentation.resetPassword.ResetPasswordActivity

class LoginActivity : AppCompatActivity() {

    /**
     * Inflation happens on first access, which onCreate forces before the app status request
     * starts.
     */
    private val binding: ActivityLoginBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_login)
    }

    /**
     * The also block runs once, on first access, so the component injects the view model's
     * dependencies a single time per activity instance.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java).also {
            Application.getComponent().inject(it)
        }
    }

    /**
     * The same instance is given to the layout as its presenter and passed to loginAndNavigate.
     * The private setter keeps outside code from swapping it for another object.
     */
    var presenter: Credentials = Credentials()
        private set

    /**
     * Only the delayed open-status branch calls this. A second call would stack another
     * PasswordVisibilityToggle watcher on the password field.
     */
    fun bindListeners() {
        binding.let {
            it.presenter = presenter
            it.edtActivityloginPassword.addTextChangedListener(
                PasswordVisibilityToggle(
                    it.edtActivityloginPassword,
                    R.drawable.ic_lock_gray_24dp,
                    R.drawable.ic_visibility_off_gray_24dp,
                    R.drawable.ic_visibility_gray_24dp
                )
            )
            it.loginButton.setOnClickListener {
                viewModel.loginAndNavigate(presenter, this)
            }
            it.registerButton.setOnClickListener {
                Intent(this, RegisterActivity::class.java).let {
                    startActivity(it)
                }
            }
            it.resetButton.setOnClickListener {
                Intent(this, ResetPasswordActivity::class.java).also {
                    startActivity(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching binding inflates the layout so the screen shows while the app status loads.
        binding
        viewModel.fetchAppStatus {
            // A null response, null result or any status other than exactly "open" falls to the
            // else branch and the close prompt.
            if(it?.result?.status == "open"){
                // For example, an hours value of 24 takes the auto-login path, while 25 shows the
                // update prompt. The !! throws if the status is open but hours is null.
                if(it.result?.hours!!.toInt() <= 24){
                    // The no-argument Handler posts to the current thread's looper, here the main
                    // thread that runs onCreate.
                    Handler().postDelayed({
                        viewModel.autoLogin(this)
                        bindListeners()
                    },500)
                }else{
                    AppHelpers.helper.showConfirm(
                        getString(R.string.alert),
                        getString(R.string.update_version)
                    ){
                        // Prefer the Play Store app, fall back to the web store page
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=${applicationContext.packageName}")
                                )
                            )
                            // Killing the process right after starting the store leaves no running
                            // app to return to without updating.
                            Process.killProcess(Process.myPid())
                        } catch (e: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=${applicationContext.packageName}")
                                )
                            )
                            Process.killProcess(Process.myPid())
                        }
                    }
                }
            }else{
                // When the status is not open, the confirm action is the only way out, and it ends
                // the process.
                AppHelpers.helper.showConfirm(
                    getString(R.string.alert),
                    getString(R.string.close_system)
                ){
                     Process.killProcess(Process.myPid())
                }
            }
        }
    }
}
