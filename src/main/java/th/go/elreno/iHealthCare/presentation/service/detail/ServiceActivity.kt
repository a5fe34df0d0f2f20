/*
 * Shows the details of one service charge. setupView reads a service id from the launching intent,
 * asks ServiceViewModel to fetch that service, and binds the returned result to the layout. Both
 * the binding and the view model are lazy, so the first use inside setupView, after
 * super.onCreate, sets the content view and obtains the view model. The same first use hands the
 * view model to Application.component. A floating button clears the task back to MainActivity, and
 * the up arrow finishes the screen.
 */
package th.go.elreno.iHealthCare.presentation.service.detail

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ActivityServiceChargeBinding
import app.ui.helpers.AppHelpers
import service.ServiceViewModel
import servicelist.ServiceListViewModel
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.main.MainActivity

class ServiceActivity : AppCompatActivity() {

    private val binding: ActivityServiceChargeBinding by lazy {
        DataBindingUtil.setContentView<ActivityServiceChargeBinding>(this,
                R.layout.activity_service_charge)
    }

    private val viewModel: ServiceViewModel by lazy {
        ViewModelProviders.of(this)
                .get(ServiceViewModel::class.java)
                .also { Application.component.visitServiceViewModel(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow finishes the screen, but every item is reported as handled because
        // true is always returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    private fun setupView() {
        title = "อัตราค่าบริการ"
        val extras = intent.extras
        // The id defaults to 0 when the key is absent, and fetchService receives it as a string.
        val id = extras?.getLong(ServiceListViewModel.KEY_SERVICE_ID,0L)
        viewModel.fetchService(id.toString()) {
            // Data is bound only when the response carries a result, so the layout keeps whatever
            // it showed before otherwise.
            if (it!!.result != null) {
                binding.data = it.result
            }
        }

        binding.floatingHome.setOnClickListener {
            // finishAffinity closes this activity and those below it with the same affinity before
            // MainActivity is started.
            finishAffinity()
            val intent = Intent(this@ServiceActivity, MainActivity::class.java)
            startActivity(intent)
        }

        // Posting queues the reveal until the container has been attached and the current
        // UI-thread work has finished.
        binding.container.post {
            AppHelpers.helper.revealView(binding.floatingHome)
        }
    }

}
