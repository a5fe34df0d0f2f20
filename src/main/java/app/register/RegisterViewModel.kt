/*
 * Backs a person-registration form by holding its binding, filling and clearing the birth date
 * through a date picker, checking a profile field by field, and passing lookups and submissions to
 * the repository. setBinding must run before the date methods, and repository must be assigned
 * before queryById or submitPersonnel. onBirthdateTouch opens the picker with this object as
 * listener, and onDatePicked writes the picked date back into the bound person.
 */
package app.register

import android.app.Activity
import android.view.MotionEvent
import android.widget.EditText
import androidx.lifecycle.ViewModel
import app.api.response.RequestWrapper
import app.api.response.ResponseWrapper
import app.databinding.PersonEditBindingBase
import app.model.MemberProfile
import app.ui.helpers.AppHelpers
import app.ui.helpers.DatePickerFragment
import com.layernet.thaidatetimepicker.date.DatePickerDialog
import repository.HealthCareRepository
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.util.EditTextClear
import java.util.GregorianCalendar

class RegisterViewModel : ViewModel(), DatePickerFragment.DateListener {

    private val logTag = "RegisterViewModel"
    /**
     * Set only through setBinding; reading it earlier throws because the lateinit field is still
     * uninitialized.
     */
    private lateinit var binding: PersonEditBindingBase
    lateinit var repository: HealthCareRepository

    fun setBinding(binding: PersonEditBindingBase) {
        this.binding = binding
    }

    /**
     * The id and callback go straight to the repository; the callback's wrapper is nullable, so
     * callers must handle null.
     */
    fun queryById(id: String, callback: (ResponseWrapper<String>?) -> Unit) {
        repository.checkProfileDependant(id, callback)
    }

    override fun onDatePicked(
        dialog: DatePickerDialog,
        year: Int,
        month: Int,
        day: Int,
        tag: String
    ) {
        // Only picks tagged "DATE" are handled, which is the tag onBirthdateTouch passes to show.
        if ("DATE" == tag) {
            val cal = GregorianCalendar(year, month, day)
            // The raw milliseconds go into benefitSeqno, which onBirthdateTouch turns back into
            // the picker's start date, while birthDate gets the formatted text.
            binding.person!!.benefitSeqno = cal.timeInMillis
            binding.person!!.birthDate = AppHelpers.helper.formatBuddhistDate(cal.timeInMillis)
            if (binding.edtActivityregisterBirthdate.error != null && binding.edtActivityregisterBirthdate.error.isNotEmpty()) {
                binding.edtActivityregisterBirthdate.error = null
                binding.edtActivityregisterBirthdate.setCompoundDrawables(null, null, null, null)
            }
        }
    }

    fun onBirthdateTouch(activity: Activity, event: MotionEvent): Boolean {
        // Only the finger-up event acts; every other event returns false so the view keeps
        // handling it.
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 is the right-hand drawable.
            if (binding.edtActivityregisterBirthdate.compoundDrawables[2] != null) {
                // A touch on the right-hand drawable (plus a 50dp margin) clears the date
                if (event.x >= binding.edtActivityregisterBirthdate.width - (binding.edtActivityregisterBirthdate.compoundDrawables[2].bounds.width() + 50 * activity.resources.displayMetrics.density)) {
                    // Example: with a 600px field, a 48px drawable and density 2, touches at x ≥
                    // 600 − (48 + 100) = 452 clear both date fields without opening the picker.
                    binding.person!!.birthDate = null
                    binding.person!!.benefitSeqno = null
                    return true
                }
            }

            // Any other finger-up, including when no right drawable is shown, opens the picker
            // seeded from benefitSeqno, and the pick returns through onDatePicked.
            val picker = DatePickerFragment()
            picker.initialize(this, AppHelpers.helper.toDate(binding.person!!.benefitSeqno)).show(activity, "DATE")
            return true
        }
        return false
    }

    fun submitPersonnel(personnel: MemberProfile, callback: (ResponseWrapper<Any>?) -> Unit) {
        val wrapper = RequestWrapper(request = personnel)
        repository.register(wrapper, callback)
    }

    /**
     * Every rule runs even after a failure, so all invalid fields show errors at once, and the
     * result is true only when errorCount stays zero. Each lookup uses !!, so the activity's
     * layout must hold all these views.
     */
    fun validateForm(activity: Activity, data: MemberProfile) : Boolean {
        var errorCount = 0
        val id: String? = data.pid
        // The id must be exactly 13 digits and pass isValidThaiId; the null and empty tests come
        // first so the later calls never get null.
        if (id == null || id.isEmpty() || id.length != 13 || !AppHelpers.helper.isNumeric(
                id
            ) || !AppHelpers.helper.isValidThaiId(id)) {
            val edt = activity.findViewById<EditText>(R.id.idCard)!!
            edt.error = activity.resources.getString(R.string.msg_error_pid)
            errorCount++
        }

        val firstName :String? = data.firstName
        if (firstName == null || firstName.isEmpty()) {
            val edt = activity.findViewById<EditText>(R.id.name)!!
            edt.error = activity.resources.getString(R.string.msg_error_firstname)
            errorCount++
        }

        val lastName :String? = data.lastName
        if (lastName == null || lastName.isEmpty()) {
            val edt = activity.findViewById<EditText>(R.id.surname)!!
            edt.error = activity.resources.getString(R.string.msg_error_lastname)
            errorCount++
        }

        if (data.birthDate == null) {
            val edt = activity.findViewById<EditTextClear>(R.id.birthdate)!!
            edt.error = activity.resources.getString(R.string.msg_error_birthdate)
            errorCount++
        }

        // The five-digit numeric bank field is required only when rType is "P".
        if (data.rType == "P") {
            val bank: String? = data.bankAcc
            if (bank == null || bank.isEmpty() || bank.length != 5 || !AppHelpers.helper.isNumeric(
                    bank
                )
            ) {
                val edt = activity.findViewById<EditText>(R.id.bookbank)!!
                edt.error = activity.resources.getString(R.string.msg_error_bookbank)
                errorCount++
            }
        }

        val phone :String? = data.mobilePhone
        // The phone must be exactly 10 digits: "0812345678" passes, "081234567" fails on length.
        if (phone == null || phone.isEmpty() || phone.length != 10 || !AppHelpers.helper.isNumeric(
                phone
            )) {
            val edt = activity.findViewById<EditText>(R.id.phone)!!
            edt.error = activity.resources.getString(R.string.msg_error_phonenumber)
            errorCount++
        }

        val email: String? = data.email
        if (email == null || email.isEmpty() || !AppHelpers.helper.isValidEmail(email)) {
            val edt = activity.findViewById<EditText>(R.id.email)!!
            edt.error = activity.resources.getString(R.string.msg_error_email)
            errorCount++
        }

        return errorCount <= 0
    }

}
