/*
 * Collects the equipment name and code to search for and opens EquipmentListActivity with them.
 * The layout is bound to a fresh empty Equipment model. On each button press the view model's
 * validate checks the whole binding, and a search only starts when it returns true. The extra keys
 * set here must match the keys EquipmentListActivity reads, or that screen throws.
 */
package th.go.elreno.iHealthCare.presentation.equipment.search

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ActivityEquipmentSearchBinding
import equipmentsearch.EquipmentSearchViewModel
import app.model.Equipment
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.equipment.list.EquipmentListActivity

class EquipmentSearchActivity : AppCompatActivity() {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityEquipmentSearchBinding>(this, R.layout.activity_equipment_search)
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this)[EquipmentSearchViewModel::class.java].apply {
            Application.component.visitEquipmentSearchViewModel(this)
        }
    }

    fun setupSearch(){
        title = "อวัยวะเทียม/อุปกรณ์"
        // Gives the layout an empty model to bind against, so the form opens blank.
        binding.equipment = Equipment()
        binding.btnSearch.setOnClickListener {
            // Nothing happens on a failed check. Any feedback to the user comes from validate
            // itself.
            if(viewModel.validate(binding)){
                val intent = Intent(this,EquipmentListActivity::class.java)
                // The code field feeds "code" and the name field feeds "name". An empty field is
                // still sent, as an empty string.
                intent.putExtra("code",binding.edtActivityequipmentListcode.text.toString())
                intent.putExtra("name",binding.edtActivityequipmentList.text.toString())
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupSearch()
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
