/*
 * Backs the reset-password screen: it validates the form, drives the birth-date picker and
 * forwards requests to the repository. initBinding and repository must both be set before any
 * other call, since both are lateinit and reading them earlier throws. A picked date is stored
 * twice on the bound view model, as epoch millis in benefitSeqno and as the string
 * formatBuddhistDate makes in birthDate, and the clear touch empties both together.
 * submitResetPassword wraps the profile in a RequestWrapper and passes the caller's callback
 * straight through.
 */
package app.resetpassword

import android.app.Activity
import android.view.MotionEvent
import android.widget.EditText

import androidx.lifecycle.ViewModel

import app.api.response.RequestWrapper
import app.api.response.ResponseWrapper
import app.databinding.ActivityRegisterBinding
import app.model.MemberProfile
import app.ui.helpers.AppHelpers
import app.ui.helpers.DatePickerFragment

import repository.HealthCareRepository

import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.util.EditTextClear

import java.util.GregorianCalendar

class ResetPasswordViewModel : ViewModel(),
        DatePickerFragment.DateListener {

    private lateinit var binding: ActivityRegisterBinding
    private val TAG = "ResetPasswordViewModel"
    lateinit var repository: HealthCareRepository

    fun initBinding(binding: ActivityRegisterBinding) {
        this.binding = binding
    }

    fun checkExistingId(id: String, callback: (ResponseWrapper<String>?) -> Unit) {
        repository.checkProfileDependant(id, callback)
    }

    override fun onDatePicked(
            datePicker: com.layernet.thaidatetimepicker.date.DatePickerDialog,
            year: Int,
            month: Int,
            dayOfMonth: Int,
            tag: String
    ) {
        // Only the "DATE" tag, the one onBirthdateTouch passes to the picker, is handled; other
        // tags are ignored. Once a date is set, any error shown is cleared along with every
        // compound drawable on the field.
        when (tag) {
            "DATE" -> {
                binding.viewModel!!.benefitSeqno =
                        GregorianCalendar(year, month, dayOfMonth).timeInMillis
                binding.viewModel!!.birthDate =
                        AppHelpers.helper.formatBuddhistDate(GregorianCalendar(year, month, dayOfMonth).timeInMillis)

                if (!binding.edtActivityresetpasswordBirthdate.error.isNullOrEmpty()) {
                    binding.edtActivityresetpasswordBirthdate.error = null
                    binding.edtActivityresetpasswordBirthdate.setCompoundDrawables(null, null, null, null)
                }
            }
        }
    }

    fun onBirthdateTouch(activity: Activity, motionEvent: MotionEvent): Boolean {
        val helper = AppHelpers.helper
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // Index 2 of compoundDrawables is the right-hand drawable. Example: width 1000 px,
            // icon 48 px and density 2 give a threshold of 1000 − 48 − 100 = 852, so a touch at x
            // 900 clears the date and one at x 500 opens the picker.
            if (binding.edtActivityresetpasswordBirthdate.compoundDrawables[2] != null) {
                // Touch on the clear icon at the right edge empties the birth date
                if (motionEvent.x >= binding.edtActivityresetpasswordBirthdate.width - binding.edtActivityresetpasswordBirthdate.compoundDrawables[2].bounds.width() - activity.resources.displayMetrics.density * 50) {
                    binding.viewModel!!.birthDate = null
                    binding.viewModel!!.benefitSeqno = null
                    return true
                }
            }
            // The picker opens at the date held in benefitSeqno; only the finger-up event acts,
            // and every other action returns false.
            val datePickerFragment = DatePickerFragment()
            datePickerFragment
                    .initialize(this, helper.toDate(binding.viewModel!!.benefitSeqno))
                    .show(activity, "DATE")
            return true
        }
        return false
    }

    fun submitResetPassword(personnel: MemberProfile, callback: (ResponseWrapper<Any>?) -> Unit) {

        repository.resetPassword(RequestWrapper<MemberProfile>
                (request = personnel), callback)
    }

    /**
     * Checks every field without stopping at the first failure, so all bad fields show their
     * errors at once; returns true only when none failed.
     */
    fun validateInput(activity: Activity, data: MemberProfile): Boolean {
        var errorsCount = 0

        //PID
        val helper = AppHelpers.helper
        val pid = data.pid
        // The PID must be exactly 13 digits and pass isValidThaiId; the null-or-empty test comes
        // first, so length is never read on null.
        if (pid.isNullOrEmpty() || pid.length != 13 || !helper.isNumeric(pid) || !helper.isValidThaiId(pid)) {
            errorsCount++
            val edtPid = activity.findViewById<EditText>(R.id.edt_activityresetpassword_idcard)
            edtPid.error = activity.getResources().getString(R.string.msg_error_pid)
        }

        //firstname
        val firstname = data.firstName
        if (firstname.isNullOrEmpty()) {
            errorsCount++
            val edtFirstname = activity.findViewById<EditText>(R.id.edt_activityresetpassword_name)
            edtFirstname.error = activity.getResources().getString(R.string.msg_error_firstname)
        }

        //lastname
        val lastname = data.lastName
        if (lastname.isNullOrEmpty()) {
            errorsCount++
            val edtLastname = activity.findViewById<EditText>(R.id.edt_activityresetpassword_surname)
            edtLastname.error = activity.getResources().getString(R.string.msg_error_lastname)
        }

        //birthDate
        if (data.birthDate == null) {
            errorsCount++
            val etcBirthDate = activity.findViewById<EditTextClear>(R.id.edt_activityresetpassword_birthdate)
            etcBirthDate.error = activity.resources.getString(R.string.msg_error_birthdate)
        }

        //BankAccount
        if (data.rType == "P"){
            val bankAcc = data.bankAcc
            if (bankAcc.isNullOrEmpty() || bankAcc.length != 5 || !helper.isNumeric(bankAcc)) {
                errorsCount++
                val edtBankBook = activity.findViewById<EditText>(R.id.edt_activityresetpassword_bookbank)
                edtBankBook.error = activity.getResources().getString(R.string.msg_error_bookbank)
            }
        }

        return errorsCount <= 0
    }

}
