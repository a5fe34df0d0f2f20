/*
 * Edits a search filter of hospital name, id and an optional date range, prefilled from intent
 * extras, and returns it to the caller as the activity result. setupForm copies the extras into
 * the bound Admission model and keeps the dates as epoch millis in fromDate and toDate. Touch
 * listeners on the two date fields either clear dates or open a DatePickerFragment tagged "DATE"
 * or "DATETO", and onDatePicked checks the picked day before storing it. The millis fields and the
 * model's formatted date strings are always set or cleared together. The confirm menu item returns
 * the filter with RESULT_OK only when both dates or neither are set.
 */
package th.go.elreno.iHealthCare.presentation.directpay.search

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.layernet.thaidatetimepicker.date.DatePickerDialog
import app.databinding.ActivitySearchDirectpayBinding
import directpaylist.DirectpayListViewModel
import directpaysearch.DirectpaySearchViewModel
import app.ui.helpers.AppHelpers
import app.ui.helpers.DatePickerFragment
import app.model.Admission
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import java.util.Date
import java.util.GregorianCalendar

class DirectpaySearchActivity : AppCompatActivity(), DatePickerFragment.DateListener {
    private val viewModel: DirectpaySearchViewModel by lazy {
        val model = ViewModelProviders.of(this).get(DirectpaySearchViewModel::class.java)
        Application.component.injectSearchViewModel(model)
        model
    }

    private val binding: ActivitySearchDirectpayBinding by
    lazy {
        // First read in setupForm, which inflates the layout and sets it as the content view.
        DataBindingUtil.setContentView(this, R.layout.activity_search_directpay)
    }

    /**
     * Bound to the layout; its start and end date setters hold the Buddhist-era display strings,
     * while fromDate and toDate hold the matching millis.
     */
    private val searchModel = Admission()

    /**
     * Epoch millis of the chosen start day; null means no start date.
     */
    var fromDate: Long? = null
    var toDate: Long? = null

    private fun setupForm() {
        title = "ค้นหาการใช้สิทธิเบิกจ่ายตรง"

        searchModel.apply {
            setHospName(intent.extras?.getString(DirectpaySearchViewModel.keys.hospName()))
            setId(intent.extras?.getString(DirectpaySearchViewModel.keys.id()))

            // The incoming extras are date strings. They are parsed to millis, then shown in
            // Buddhist-era form.
            fromDate = AppHelpers.helper.parseDate(intent.extras?.getString(DirectpaySearchViewModel.keys.fromDate()))
            toDate = AppHelpers.helper.parseDate(intent.extras?.getString(DirectpaySearchViewModel.keys.toDate()))
            setStartDate(AppHelpers.helper.formatBuddhistDate(fromDate))
            setEndDate(AppHelpers.helper.formatBuddhistDate(toDate))
        }

        binding.searchModel = searchModel

        binding.edtActivitysearchdirectpayDate.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // A tap on the right-hand drawable clears the dates instead of opening the picker
                if (binding.edtActivitysearchdirectpayDate.compoundDrawables[2] != null && event.x >= (binding.edtActivitysearchdirectpayDate.width - (binding.edtActivitysearchdirectpayDate.compoundDrawables[2].bounds.width() + (resources.displayMetrics.density * 50)))) {
                    // Clearing the start also clears the end, because the confirm check rejects an
                    // end date without a start date.
                    searchModel.setStartDate(null)
                    fromDate = null
                    searchModel.setEndDate(null)
                    toDate = null
                } else {
                    // The picker opens on the current start date, and its result comes back
                    // through onDatePicked with this tag.
                    val datePickerDialog = DatePickerFragment().initialize(this, AppHelpers.helper.toDate(fromDate))
                    datePickerDialog.show(this, "DATE")
                }
            }
            // Returning false leaves the touch to the field's own handling.
            return@setOnTouchListener false
        }


        binding.edtActivitysearchdirectpayTodate.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // A tap on the right-hand drawable clears the end date instead of opening the picker
                if (binding.edtActivitysearchdirectpayTodate.compoundDrawables[2] != null && event.x >= (binding.edtActivitysearchdirectpayTodate.width - (binding.edtActivitysearchdirectpayTodate.compoundDrawables[2].bounds.width() + (resources.displayMetrics.density * 50)))) {
                    searchModel.setEndDate(null)
                    toDate = null
                } else {
                    val datePickerDialog = DatePickerFragment().initialize(this, AppHelpers.helper.toDate(toDate))
                    datePickerDialog.show(this, "DATETO")
                }
            }
            return@setOnTouchListener false
        }


    }

    /**
     * Dispatches on the tag given when the picker was shown. Any other tag is ignored.
     */
    override fun onDatePicked(view: DatePickerDialog, year: Int, month: Int, day: Int, tag: String) {
        when (tag) {
            "DATE" -> {
                // A start day is accepted only if it is strictly before now and strictly after now
                // minus 3 months. Today passes because its midnight is already past, while a day
                // four months back raises the alert.
                if (Date().after(AppHelpers.helper.toDate(GregorianCalendar(year, month, day).timeInMillis)) && AppHelpers.helper.minusMonths(Date(), 3).before(AppHelpers.helper.toDate(GregorianCalendar(year, month, day).timeInMillis))) {
                    fromDate = GregorianCalendar(year, month, day).timeInMillis
                    searchModel.setStartDate(AppHelpers.helper.formatBuddhistDate(GregorianCalendar(year, month, day).timeInMillis))
                    // An end before the new start no longer makes a range, so it is cleared.
                    if (toDate != null && toDate!! < fromDate!!) {
                        searchModel.setEndDate(null)
                        toDate = null
                    }
                } else {
                    AppHelpers.helper.showAlert("แจ้งเตือน", "ช่วงวันที่ไม่อยู่ในช่วงย้อนหลัง 3 เดือน")
                }
            }
            "DATETO" -> {
                // An end day is accepted if it equals the start day, or if it falls after the
                // start and before now. The equality test lets a one-day range through, since
                // before() alone would reject it.
                if (fromDate == GregorianCalendar(year, month, day).timeInMillis || (Date().after(AppHelpers.helper.toDate(GregorianCalendar(year, month, day).timeInMillis)) && AppHelpers.helper.toDate(fromDate).before(AppHelpers.helper.toDate(GregorianCalendar(year, month, day).timeInMillis)))) {
                    toDate = GregorianCalendar(year, month, day).timeInMillis
                    searchModel.setEndDate(AppHelpers.helper.formatBuddhistDate(GregorianCalendar(year, month, day).timeInMillis))
                } else {
                    // Without a start date, the user is asked to pick one first.
                    if (fromDate == null) {
                        AppHelpers.helper.showAlert("แจ้งเตือน", "กรุณาเลือก ตั้งแต่วันที่")
                    } else {
                        AppHelpers.helper.showAlert("แจ้งเตือน", "กรุณาเลือกช่วงวันที่ให้ถูกต้อง")
                    }
                }

            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        setupForm()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the confirm action that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up returns RESULT_CANCELED with no data.
                setResult(RESULT_CANCELED)
                finish()
            }

            R.id.action_confirm -> {
                // A range with only one end set is refused with an alert, and the activity stays
                // open.
                if (((toDate != null) && (fromDate != null)) || ((toDate == null) && (fromDate == null))) {
                    val returnIntent = Intent()
                    // The returned id is taken from the incoming refPpid extra, not from the id
                    // placed in searchModel.
                    returnIntent.putExtra(DirectpaySearchViewModel.keys.id(), intent.extras?.getString(DirectpayListViewModel.keys.refPpid()))
                    returnIntent.putExtra(DirectpaySearchViewModel.keys.hospName(), searchModel.hospName)
                    // Dates are returned in ISO form, converted from the millis fields rather than
                    // from the displayed Buddhist-era strings.
                    returnIntent.putExtra(DirectpaySearchViewModel.keys.fromDate(), AppHelpers.helper.formatIsoDate(fromDate))
                    returnIntent.putExtra(DirectpaySearchViewModel.keys.toDate(), AppHelpers.helper.formatIsoDate(toDate))
                    setResult(RESULT_OK, returnIntent)
                    finish()
                } else {
                    AppHelpers.helper.showAlert("แจ้งเตือน", "กรุณาเลือกช่วงวันที่ให้ถูกต้อง")
                }
            }

            else -> {}
        }
        // Reports every item as handled.
        return true
    }
}
