/*
 * Shows the splash layout, then on each resume waits 1500 ms. After the wait it either ends the
 * app's process when LicenseChecker reports it blocked, or opens LoginActivity and closes this
 * task's activities.
 */
package th.go.elreno.iHealthCare.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Process

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.databinding.ActivitySplashBinding

import security.LicenseChecker

import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.login.LoginActivity

class SplashActivity : AppCompatActivity() {
    private val binding: ActivitySplashBinding by lazy {
        DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)
    }

    private fun setupBinding() {
        // Touching the lazy binding sets the content view.
        binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getSupportActionBar()?.setDisplayShowHomeEnabled(true)
        setupBinding()
    }

    override fun onResume() {
        super.onResume()
        // Handler() with no argument uses the Looper of the current thread, which is the main
        // thread in onResume, so the delayed block runs on the UI thread.
        Handler().postDelayed({
            val licenseChecker = LicenseChecker(this)
            if (licenseChecker.isBlocked()) {
                Process.killProcess(Process.myPid())
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                // finishAffinity closes this activity and those below it sharing its affinity, so
                // pressing Back on the login screen does not return to the splash.
                finishAffinity()
            }
        }, 1500)
    }
}
