/*
 * Wraps a third-party date picker dialog in a Fragment that has no layout of its own. `initialize`
 * stores the callback and an optional starting date. `show` records a caller-chosen type and opens
 * the dialog. `onDateSet` passes the picked date and that type back to the callback. Call
 * `initialize` before `show`, or the dialog opens on year 0, month 0, day 0.
 */
package app.ui.helpers

import android.app.Activity
import androidx.fragment.app.Fragment
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * Date picker fragment to select date.
 * This is also a Fragment but without any layout file.
 * It shows a date picker dialog instead.
 */
class DatePickerFragment : Fragment(), com.layernet.thaidatetimepicker.date.DatePickerDialog.OnDateSetListener {

    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    private var type: String = ""
    private var dateListener: DateListener? = null
    private var hasDate: Boolean = false
    private var cache: HashMap<Any, Any>? = null

    /**
     * Forwards only when a listener has been set. A `ParseException` thrown by the listener is
     * printed and swallowed, so it never reaches the dialog.
     */
    override fun onDateSet(view: com.layernet.thaidatetimepicker.date.DatePickerDialog, year: Int, month: Int, day: Int) {
        if (dateListener != null) {
            try {
                dateListener!!.onDatePicked(view, year, month, day, type)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Returns `this` so `show` can be chained. `Calendar.MONTH` is zero-based, so 15 March becomes
     * day 15, month 2. With a null date the fields keep whatever they already held.
     */
    fun initialize(dateListener: DateListener, date: Date?): DatePickerFragment {
        this.dateListener = dateListener
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            this.day = calendar.get(Calendar.DATE)
            this.month = calendar.get(Calendar.MONTH)
            this.year = calendar.get(Calendar.YEAR)
            this.hasDate = true
        }
        return this
    }

    /**
     * `type` is stored before the dialog opens so that `onDateSet` can echo it back. The dialog is
     * shown through the activity's framework `fragmentManager`.
     */
    fun show(activity: Activity, type: String) {
        this.type = type
        val dpd = com.layernet.thaidatetimepicker.date.DatePickerDialog.newInstance(this,
                this.year, this.month, this.day)
        dpd.show(activity.fragmentManager, "Datepickerdialog")
    }

    interface DateListener {
        @Throws(ParseException::class)
        fun onDatePicked(view: com.layernet.thaidatetimepicker.date.DatePickerDialog, year: Int, month: Int, date: Int, type: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // remember to clean the cache
        clearCache()
    }

    /*
     * Clears the cache map.
     */
    fun clearCache() {
        if (cache != null) {
            cache!!.clear()
        }
    }
}
