/*
 * Collects a year and a start and end month from three spinners, checks the month range, and opens
 * DrugListActivity with a DrugHistorySearch. The year spinner shows ten Buddhist-era years
 * counting down from the current one. On submit, the chosen year is turned back into a Common Era
 * year by subtracting 543. Months are passed as spinner positions, and position 0 counts as "not
 * chosen". The extension properties at the end map role names onto the binding's positional
 * spinner fields.
 */
package th.go.elreno.iHealthCare.presentation.medicine.search

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.FilterBindingBase
import app.ui.helpers.AppHelpers
import app.model.DrugHistorySearch
import org.joda.time.LocalDate
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.medicine.list.DrugListActivity

class DrugSearchActivity : AppCompatActivity() {
    /**
     * First accessed in setupViews, which runs after onCreate's own setContentView.
     * DataBindingUtil.setContentView then sets the layout again, and the bound views are the ones
     * left on screen.
     */
    private val binding: FilterBindingBase by lazy {
        DataBindingUtil.setContentView<FilterBindingBase>(this, R.layout.activity_drug_search)
    }

    private fun setupViews() {
        val date = LocalDate.now()
        // Years are shown in the Thai Buddhist calendar
        val currentYear: Int = date.year + 543
        // Index 0 holds the current Buddhist year, and index 9 holds the year nine years earlier.
        // The array contents are ignored; only the index is used.
        val yearList: Array<String> = Array(10) { "" }.mapIndexed { index, element ->
            (currentYear - index).toString()
        }.toTypedArray()
        val yearAdapter = ArrayAdapter(this, R.layout.custom_simple_spinner_item, yearList)
        binding.yearSpinner.run {
            adapter = yearAdapter
        }

        // Both month spinners start at position 0, so the check below makes the user pick both
        // months.
        binding.monthStartSpinner.setSelection(0)
        binding.monthEndSpinner.setSelection(0)

        binding.button.setOnClickListener {
            val startPosition: Int = binding.monthStartSpinner.selectedItemPosition
            val endPosition: Int = binding.monthEndSpinner.selectedItemPosition

            // Position 0 is the placeholder, so a missing start or end month stops here.
            if (startPosition == 0 || endPosition == 0) {
                AppHelpers.helper.showAlert("แจ้งเตือน", "กรุณาระบุเดือน")
                return@setOnClickListener
            } else if (endPosition <= startPosition) {
                AppHelpers.helper.showAlert("แจ้งเตือน", "กรุณาระบุเดือนให้ถูกต้อง")
                return@setOnClickListener
            } else if (endPosition - startPosition > 3) {
                AppHelpers.helper.showAlert("แจ้งเตือน", "กรุณาระบุเดือนให้อยู่ในช่วง 3 เดือน")
                return@setOnClickListener
            }

            // Every spinner entry was built from an Int, so toInt parses it. Subtracting 543
            // undoes the Buddhist-era offset added above.
            val selectedYear = binding.yearSpinner.selectedItem.toString().toInt() - 543
            val selectedYearText: String = selectedYear.toString()
            // Months are sent as their position text, so position 2 becomes "2".
            val startMonth = startPosition.toString()
            val endMonth = endPosition.toString()

            // Argument order is start month, end month, year.
            val search = DrugHistorySearch(startMonth, endMonth, selectedYearText)
            val intent = Intent(this@DrugSearchActivity, DrugListActivity::class.java).apply {
                putExtra(DrugListActivity.getSearchDataKey(), search)
            }

            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_search)
        title = "ประวัติการรับยา 3 เดือน"

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for any item, not only home.
        return true
    }
}

// The binding names the spinners by position; the code above uses the names of their ids.
private val FilterBindingBase.yearSpinner get() = spinnerThird
/**
 * Start month reads spinnerSecond and end month reads spinnerFirst, and the checks above compare
 * them in that pairing.
 */
private val FilterBindingBase.monthStartSpinner get() = spinnerSecond
private val FilterBindingBase.monthEndSpinner get() = spinnerFirst
