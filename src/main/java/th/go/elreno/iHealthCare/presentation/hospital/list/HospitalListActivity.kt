/*
 * Shows hospitals fetched with six filter strings taken from the launching intent. loadHospitals
 * sets the title, starts the fetch, wires the floating home button and schedules its reveal. The
 * fetch callback binds either the first hospital or an empty HospitalInfo as the layout's model,
 * then hands the list and the same binding to the adapter. The binding and the view model are
 * created lazily, and the view model is injected through Application.component.visit.
 */
package th.go.elreno.iHealthCare.presentation.hospital.list

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityFamilyBaseBinding
import app.ui.helpers.AppHelpers
import hospital.HospitalListAdapter
import hospital.HospitalListViewModel
import app.model.HospitalInfo
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.main.MainActivity

class HospitalListActivity : AppCompatActivity() {

    private val adapter = HospitalListAdapter()

    private val binding: Lazy<ActivityFamilyBaseBinding> = lazy {
        DataBindingUtil.setContentView<ActivityFamilyBaseBinding>(
            this,
            R.layout.activity_hospital
        )
    }

    private val viewModel: Lazy<HospitalListViewModel> = lazy {
        ViewModelProviders.of(this).get(HospitalListViewModel::class.java)
            .also { Application.component.visit(it) }
    }

    private val activityBinding: ActivityFamilyBaseBinding
        get() = binding.value

    private val hospitalViewModel: HospitalListViewModel
        get() = viewModel.value

    fun loadHospitals() {
        title = "สถานพยาบาล"
        // getString with a default gives "" only for an absent key; if the intent has no extras at
        // all, the !! throws.
        hospitalViewModel.fetchHospitals(
            intent.extras?.getString("provinceId", "")!!,
            intent.extras?.getString("hospThName", "")!!,
            intent.extras?.getString("hospType", "")!!,
            intent.extras?.getString("cancerFlag", "")!!,
            intent.extras?.getString("kidneyFlag", "")!!,
            intent.extras?.getString("advanceFlag", "")!!
        ) {
            // A null response gives an empty list, but a response whose results are null throws at
            // the !!.
            val hospitals = if (it != null) it.results!!.toMutableList() else ArrayList<HospitalInfo>()
            // An empty model is bound when no hospital was returned
            if (hospitals.isEmpty()) {
                activityBinding.model = HospitalInfo()
            } else {
                activityBinding.model = hospitals.first()
            }
            activityBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.setContext(this)
            adapter.submitList(hospitals)
            // The adapter receives the binding whose model was just set, so both refer to the same
            // layout.
            adapter.setBinding(activityBinding)
            activityBinding.recyclerView.adapter = adapter
        }

        // This access runs during loadHospitals itself, so the content view is set here at the
        // latest, even before the fetch returns.
        activityBinding.floatingHome.setOnClickListener {
            // finishAffinity closes this activity and the ones below it with the same affinity, so
            // MainActivity starts without the earlier screens behind it.
            finishAffinity()
            startActivity(Intent(this, MainActivity::class.java))
        }

        // Posting to the root layout defers the reveal until the view has been laid out.
        activityBinding.rootLayout.post {
            AppHelpers.revealView(activityBinding.floatingHome)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }
        loadHospitals()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }
}

// The binding calls the floating home button fab.
private val ActivityFamilyBaseBinding.floatingHome get() = fab
