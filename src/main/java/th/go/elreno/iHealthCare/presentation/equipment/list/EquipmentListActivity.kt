/*
 * Lists equipment that matches the "name" and "code" extras sent by the search screen. onCreate
 * turns on the up arrow and calls loadEquipment. That method passes both values to the lazily
 * injected view model. Its callback wires the layout manager and the adapter only once the results
 * arrive, so the list stays unattached until then.
 */
package th.go.elreno.iHealthCare.presentation.equipment.list

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityListEquipmentBinding
import equipmentlist.EquipmentListAdapter
import equipmentlist.EquipmentListViewModel
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R

class EquipmentListActivity : AppCompatActivity() {

    /**
     * Built when the activity is constructed. It receives its context and data only in the load
     * callback.
     */
    private val adapter = EquipmentListAdapter()

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityListEquipmentBinding>(this, R.layout.activity_list_equipment)
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this)[EquipmentListViewModel::class.java].apply {
            Application.component.visitEquipmentListViewModel(this)
        }
    }

    fun loadEquipment() {
        title = "อวัยวะเทียม/อุปกรณ์"
        // Both extras are required. A missing "name" or "code" throws before any load starts.
        val name = intent.extras?.getString("name")!!
        val code = intent.extras?.getString("code")!!
        viewModel.load(name,code){
            // This first touch of the lazy binding sets the content view.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.context = this
            // A null result throws here, so the view model must deliver a list, which may be
            // empty.
            adapter.dataList = it!!
            binding.recyclerView.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadEquipment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }
}
