/*
 * Shows a list of entries for the id passed in the intent extra under MainViewModel.Keys.refPpid.
 * onCreate enables the Up button and calls setupList, which hands the id to the view model's
 * loadList. The callback then attaches a layout manager and the shared adapter to the RecyclerView
 * and submits the list.
 */
package th.go.elreno.iHealthCare.presentation.directpay.list

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityListDirectpayBinding
import directpaylist.DirectpayListAdapter
import directpaylist.DirectpayListViewModel
import mainmenu.MainViewModel
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R

class DirectpayListActivity : AppCompatActivity() {
    /**
     * Created on first access and passed to the application component for injection before it is
     * returned.
     */
    private val viewModel: DirectpayListViewModel by lazy {
        val model = ViewModelProviders.of(this).get(DirectpayListViewModel::class.java)
        Application.component.injectListViewModel(model)
        model
    }

    private val binding: ActivityListDirectpayBinding by
    lazy {
        // The layout is inflated and set as the content view on the first read of binding, which
        // here happens inside the load callback.
        DataBindingUtil.setContentView(this, R.layout.activity_list_directpay)
    }

    private fun setupList() {
        title = "ผู้ใช้สิทธิเบิกจ่ายตรง"

        // The extra must be present: a missing refPpid makes the !! throw before anything loads.
        viewModel.loadList(intent.extras?.getString(MainViewModel.Keys.refPpid)!!) { personnelList ->
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.setContext(this)
            // The callback must deliver a non-null list, or the !! throws.
            adapter.submitList(personnelList!!)
            binding.recyclerView.adapter = adapter
        }
    }


    private val adapter = DirectpayListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        setupList()
    }

    // Handle home buttons
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Reports every item as handled, including items other than Up.
        return true
    }
}
