/*
 * Collects search terms for service charges. setupView binds a fresh Medicine to the layout. When
 * the search button is clicked, the bound object and this activity are passed to
 * ServiceSearchViewModel.search. The view model is created and handed to Application.component on
 * its first use, which is the first click.
 */
package th.go.elreno.iHealthCare.presentation.service.search

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ActivityServiceSearchBinding
import app.model.Medicine
import servicesearch.ServiceSearchViewModel
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R

class ServiceSearchActivity : AppCompatActivity() {

    private val binding: ActivityServiceSearchBinding by lazy {
        DataBindingUtil.setContentView<ActivityServiceSearchBinding>(this,
                R.layout.activity_service_search)
    }

    private val viewModel: ServiceSearchViewModel by lazy {
        ViewModelProviders.of(this)
                .get(ServiceSearchViewModel::class.java)
                .also { Application.component.visitServiceSearchViewModel(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
       
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    fun setupView() {
        title = "ค้นหาอัตราค่าบริการ"
        // Each run of setupView starts the form from an empty Medicine. The click handler reads
        // binding.data back instead of holding its own reference.
        binding.data = Medicine()
        binding.searchButton.setOnClickListener {
            // data is non-null here because it is assigned above, before the listener can fire.
            // The activity is passed along as the context for search.
            viewModel.search(this, binding.data!!)
        }
    }

}
