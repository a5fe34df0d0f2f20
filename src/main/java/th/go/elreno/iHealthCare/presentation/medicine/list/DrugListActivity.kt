/*
 * Shows drug search results as a sectioned list. The DrugHistorySearch passed in the intent is
 * sent to DrugViewModel.search. In the callback, the response's month and year groups are
 * flattened into DrugHistory rows, with a header row before each group's first drug. The rows then
 * go to a DrugAdapter in a vertical RecyclerView. Tapping a row opens DrugHospitalListActivity
 * with that row as an extra, and the home button closes the screen.
 */
package th.go.elreno.iHealthCare.presentation.medicine.list

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.DrugAdapter
import app.config.DrugViewModel
import app.databinding.MedicineListBindingBase
import app.model.DrugHistory
import app.model.DrugHistorySearch
import org.joda.time.DateTime
import java.util.Locale
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.medicine.list2.DrugHospitalListActivity

class DrugListActivity : AppCompatActivity() {

    private val binding: MedicineListBindingBase by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_drug_list)
    }

    private val viewModel: DrugViewModel by lazy {
        ViewModelProviders.of(this).get(DrugViewModel::class.java).also {
            Application.getComponent().inject(it)
        }
    }

    companion object {
        private const val EXTRA_SEARCH_DATA = "searchData"
        /**
         * Callers must store the search under this key, because loadDrugs reads the extra by the
         * same name.
         */
        fun getSearchDataKey() = EXTRA_SEARCH_DATA
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        title = "ผลการค้นหา"
        loadDrugs()
    }

    /**
     * This returns true for every item, so all menu selections count as handled, but only the home
     * item finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish();
        }
        return true;
    }

    private fun loadDrugs() {
        // A missing extra gives null here, and the !! on the next line then throws, so callers
        // must always supply it.
        val searchData: DrugHistorySearch? = intent.getParcelableExtra(EXTRA_SEARCH_DATA)
        viewModel.search(searchData!!) { response ->
            binding.drugList.also { view ->
                val rows = arrayListOf<DrugHistory>()

                // A null response or null results list leaves rows empty, and the adapter is still
                // attached with no items.
                response?.results?.forEach { result ->
                    // the first drug of each result is preceded by a header row
                    var isHasHeader = true
                    result.drugs?.forEach { drug ->
                        val monthName = DateTime.now().withMonthOfYear(Integer.parseInt(result.month!!)).monthOfYear().getAsText(Locale("th", "TH"))

                        if (isHasHeader) {
                            rows.add(
                                DrugHistory(
                                    month = monthName,
                                    year = result.year,
                                    isSectionHeader = isHasHeader
                                )
                            )
                            // After the header, the flag is false, so drug rows carry
                            // isSectionHeader false. A result with two drugs yields three rows: a
                            // header and two drugs. A result with no drugs adds no rows at all,
                            // not even a header.
                            isHasHeader = false
                        }
                        rows.add(
                            DrugHistory(
                                month = monthName,
                                year = result.year,
                                drugName = drug.drugName,
                                total = drug.total,
                                unit = drug.unit,
                                hospitals = drug.hospitals,
                                isSectionHeader = isHasHeader
                            )
                        )
                    }
                }
                // The layout manager and adapter are set only inside the search callback, so the
                // list shows nothing until the response arrives.
                view.layoutManager = LinearLayoutManager(this)
                view.adapter = DrugAdapter(rows) { result ->
                    val intent = Intent(view.context, DrugHospitalListActivity::class.java)
                    // The tapped DrugHistory row is the extra, stored under the key that
                    // DrugHospitalListActivity publishes for reading it back.
                    intent.putExtra(DrugHospitalListActivity.getExtraKey(), result)
                    startActivity(intent)
                }
            }
        }
    }
}
