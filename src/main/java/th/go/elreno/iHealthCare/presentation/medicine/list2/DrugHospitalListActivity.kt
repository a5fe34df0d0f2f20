/*
 * Shows the hospitals of a DrugHistory, passed in the launching intent, as a vertical list, and
 * binds that history to the layout. onCreate sets up the action bar and title, then
 * setupRecyclerView reads the extra and fills the binding. The first use of the binding is what
 * sets the content view.
 */
package th.go.elreno.iHealthCare.presentation.medicine.list2

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityDrugHospitalListBinding
import hospitals.DrugHospitalAdapter
import app.model.DrugHistory
import app.model.DrugHospital
import th.go.elreno.iHealthCare.R

class DrugHospitalListActivity : AppCompatActivity() {
    companion object {
        /**
         * Private, so other screens get it through getExtraKey() when they put the DrugHistory
         * into the intent.
         */
        private val extraKey: String = "drugHospitals"
        fun getExtraKey(): String = extraKey
    }

    /**
     * The lazy block runs on first access, in setupRecyclerView, and that call is the only place
     * the content view is set.
     */
    private val binding: ActivityDrugHospitalListBinding by lazy {
        DataBindingUtil.setContentView<ActivityDrugHospitalListBinding>(
            this,
            R.layout.activity_drug_hospital_list
        )
    }

    private fun setupRecyclerView() {
        // The same key must be used by whichever screen starts this activity.
        val history =
            intent.getParcelableExtra<DrugHistory>(DrugHospitalListActivity.extraKey)
        binding.model = history
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@DrugHospitalListActivity)
            // The adapter gets the history's hospitals list, cast to MutableList<DrugHospital>.
            adapter =
                DrugHospitalAdapter(history?.hospitals as MutableList<DrugHospital>)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "รายละเอียด"

        setupRecyclerView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, so items other than home are reported as handled too.
        return true
    }
}
