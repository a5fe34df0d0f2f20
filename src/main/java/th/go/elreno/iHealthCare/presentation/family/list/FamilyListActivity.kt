/*
 * Shows a list of family members for an id carried in the launching intent's extras. onCreate
 * turns on the action bar's up arrow and then calls loadFamilies, which asks the lazily created
 * view model, injected through Application.component.visit, to fetch the members. Only the fetch
 * callback touches activityBinding, so the layout is set as the content view on that first access.
 */
package th.go.elreno.iHealthCare.presentation.family.list

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import constants.IntentKeys
import app.databinding.ActivityListFamilyBinding
import family.FamilyListAdapter
import family.FamilyListViewModel
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R

class FamilyListActivity : AppCompatActivity() {

    private val adapter = FamilyListAdapter()

    private val binding: Lazy<ActivityListFamilyBinding> = lazy {
        DataBindingUtil.setContentView<ActivityListFamilyBinding>(
            this,
            R.layout.activity_list_family
        )
    }

    private val viewModel: Lazy<FamilyListViewModel> = lazy {
        ViewModelProviders.of(this).get(FamilyListViewModel::class.java)
            .also { Application.component.visit(it) }
    }

    private val activityBinding: ActivityListFamilyBinding
        get() = binding.value

    private val familyViewModel: FamilyListViewModel
        get() = viewModel.value

    private fun loadFamilies() {
        title = "สิทธิครอบครัว"
        // Both intent reads and the callback's list use !!, so missing extras, a missing key or a
        // null result throw instead of showing an empty list.
        familyViewModel.fetchMembers(intent.extras?.getString(IntentKeys.mainViewModel.refPpidKey())!!) {
            activityBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.setContext(this)
            adapter.submitList(it!!)
            // The adapter also gets a second id, read under a different key from the one used for
            // the fetch.
            adapter.setRefPid(intent.extras?.getString(IntentKeys.mainViewModel.refPidKey())!!)
            activityBinding.recyclerView.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }
        loadFamilies()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every menu item, even ones it does not handle.
        return true
    }
}
