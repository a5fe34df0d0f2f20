/*
 * Shows one equipment record whose id comes from the launching intent. onCreate turns on the up
 * arrow and calls loadEquipment, which lazily creates the view model and asks it to load that id.
 * The binding, and with it the content view, is first created inside the load callback, where the
 * callback's result is bound to the layout.
 */
package th.go.elreno.iHealthCare.presentation.equipment.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ActivityEquipmentBinding
import equipmentdetail.EquipmentDetailViewModel
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R

class EquipmentActivity : AppCompatActivity() {

    /**
     * Lazy, so setContentView only runs on first access, which happens inside the load callback.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityEquipmentBinding>(this, R.layout.activity_equipment)
    }

    private val viewModel by lazy {
        // The component fills the view model's dependencies right after it is obtained and before
        // load is first called.
        ViewModelProviders.of(this)[EquipmentDetailViewModel::class.java].apply {
            Application.component.visitEquipmentDetailViewModel(this)
        }
    }

    fun loadEquipment(){
        title = "อวัยวะเทียม/อุปกรณ์"
        // Launching this screen without an "id" extra throws here.
        val id = intent.extras?.getString("id")!!
        viewModel.load(id){ value-> binding.equipment = value?.result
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
        // Returning true marks every menu item as handled, not only the up arrow.
        return true
    }
}
