/*
 * Lists the services that match a name and a code read from the intent under
 * ServiceSearchViewModel's keys. onCreate calls loadServices, which passes both values to
 * ServiceListViewModel.fetchServices. When the callback fires, the one adapter is filled with the
 * results and attached to the recycler view. A null response shows an empty list.
 */
package th.go.elreno.iHealthCare.presentation.service.list

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityListServiceChargeBinding
import app.model.Medicine
import servicelist.ServiceListAdapter
import servicelist.ServiceListViewModel
import servicesearch.ServiceSearchViewModel
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R

class ServiceListActivity : AppCompatActivity() {

    private val binding: ActivityListServiceChargeBinding by lazy {
        DataBindingUtil.setContentView<ActivityListServiceChargeBinding>(this,
                R.layout.activity_list_service_charge)
    }

    private val viewModel: ServiceListViewModel by lazy {
        ViewModelProviders.of(this)
                .get(ServiceListViewModel::class.java)
                .also { Application.component.visitServiceListViewModel(it) }
    }

    /**
     * There is one adapter per activity instance, so each callback replaces its items rather than
     * building a new adapter.
     */
    private val adapter = ServiceListAdapter()

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadServices()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    fun loadServices() {
        title = "ค้นหาอัตราค่าบริการ"
        // Both strings default to empty when their key is absent, but the non-null assertion
        // throws if the intent carries no extras at all.
        val serviceName = intent.extras?.getString(ServiceSearchViewModel.KEY_SERVICE_NAME,"")!!
        val serviceCode = intent.extras?.getString(ServiceSearchViewModel.KEY_SERVICE_CODE,"")!!
        viewModel.fetchServices(serviceName,serviceCode) { result ->

            val items = if (result != null) result.results!!.toMutableList() else ArrayList<Medicine>()

            // The layout manager and adapter are set only inside the callback, so rows appear once
            // the fetch answers. The adapter gets its context before its items.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.setContext(this)
            adapter.setItems(items)
            binding.recyclerView.adapter = adapter
        }
    }

}
