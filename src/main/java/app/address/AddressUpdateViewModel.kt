/*
 * Wraps repository calls that load a person's address, walk the province, area and district
 * lookups, and save the edited profile. It also checks a PersonProfile before saving. Each fetch
 * and the save pass their callback straight to the repository, so `repository` must be assigned
 * before any of them is called. Validation puts an error message on each failing field of the
 * given activity and reports success only when no check failed.
 */
package app.address

import android.app.Activity
import android.widget.EditText
import androidx.lifecycle.ViewModel
import app.api.response.RequestWrapper
import app.api.response.ResponseWrapper
import app.databinding.NewsFormBinding
import app.model.Area
import app.model.District
import app.model.PersonProfile
import app.model.Province
import app.ui.helpers.AppHelpers
import repository.HealthCareRepository
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.util.EditTextClear

class AddressUpdateViewModel : ViewModel() {
    /**
     * Must be assigned before any fetch or save, or accessing it throws
     * UninitializedPropertyAccessException; only setBinding and validateAddress run without it.
     */
    lateinit var repository: HealthCareRepository
    private var binding: NewsFormBinding? = null
    private val tag = "UpdateAddressViewModel"

    fun fetchByPpid(ppid: String, callback: (ResponseWrapper<PersonProfile>?) -> Unit) {
        repository.fetchAddressByPid(ppid, callback)
    }

    fun setBinding(binding: NewsFormBinding) {
        this.binding = binding
    }

    fun fetchCitiesByProvince(provinceId: String, callback: (ResponseWrapper<Area>?) -> Unit) {
        repository.fetchAreas(provinceId, callback)
    }

    fun fetchSubAreasByArea(areaId: String, callback: (ResponseWrapper<District>?) -> Unit) {
        repository.fetchDistricts(areaId, callback)
    }

    fun fetchProvinces(callback: (ResponseWrapper<Province>?) -> Unit) {
        repository.fetchProvinces(callback)
    }

    fun saveAddress(addr: PersonProfile, callback: (ResponseWrapper<Any>?) -> Unit) {
        // The single profile goes under the "request" key, and the "requests" list stays null.
        val reqWrapper = RequestWrapper(request = addr)
        repository.updateAddress(reqWrapper, callback)
    }


    /**
     * Every check runs, even after one fails, so all bad fields are marked at once. Flag "P"
     * checks the zip code, mobile, email, house number, province name and area name. Flag "H"
     * checks only the mobile and email. Any other flag runs no checks and returns true.
     */
    fun validateAddress(activity: Activity, data: PersonProfile): Boolean {
        var valid = false
        var count = 0

        if (data.flagPerson == "P") {
            // The zip code must be exactly 5 characters, all digits.
            if (!data.zipCode.isNullOrEmpty() && data.zipCode!!.length == 5 && AppHelpers.helper.isNumeric(data.zipCode))
            else {
                val etZipCode = activity.findViewById<EditText>(R.id.edt_activityupdateaddress_zipcode)
                etZipCode.error = activity.resources.getString(R.string.msg_error_zipcode)
                count++
            }

            // The mobile number must be exactly 10 characters and pass isNumeric. For example,
            // "0812345678" passes, but the 9-character "081234567" sets the mobile error.
            if (!data.mobile.isNullOrEmpty() && data.mobile!!.length == 10 && AppHelpers.helper.isNumeric(data.mobile))
            else {
                val etMobile = activity.findViewById<EditText>(R.id.edt_activityupdateaddress_mobile)
                etMobile.error = activity.resources.getString(R.string.msg_error_mobile)
                count++
            }


            if (!data.email.isNullOrEmpty() && AppHelpers.helper.isValidEmail(data.email))
            else {
                val etPpEmail = activity.findViewById<EditText>(R.id.edt_activityupdateaddress_email)
                etPpEmail.error = activity.resources.getString(R.string.msg_error_email)
                count++
            }

            // The house number only has to be non-empty, with no format check.
            if (!data.hno.isNullOrEmpty())

            else {
                val etHouseNo = activity.findViewById<EditText>(R.id.edt_activityupdateaddress_addrno)
                etHouseNo.error = activity.resources.getString(R.string.msg_error_hno)
                count++
            }

            if (!data.zipCode.isNullOrEmpty())
            else {
                val etZipCode = activity.findViewById<EditText>(R.id.edt_activityupdateaddress_zipcode)
                etZipCode.error = activity.resources.getString(R.string.msg_error_zipcode)
                count++
            }

            // The province is judged by its name, so a null province and a province with a blank
            // name fail in the same way.
            val province = data.province?.name
            if (!province.isNullOrEmpty())
            else {
                val tvProvince = activity.findViewById<EditTextClear>(R.id.edt_activityupdateaddress_province)
                tvProvince.error = activity.resources.getString(R.string.msg_error_province)
                count++
            }

            val area = data.area?.name
            if (!area.isNullOrEmpty())
            else {
                val tvArea = activity.findViewById<EditTextClear>(R.id.edt_activityupdateaddress_area)
                tvArea.error = activity.resources.getString(R.string.msg_error_area)
                count++
            }
        }

        // For "H" the address fields are not required, only the contact fields.
        if (data.flagPerson == "H") {

            if (!data.mobile.isNullOrEmpty() && data.mobile!!.length == 10 && AppHelpers.helper.isNumeric(data.mobile)) {
            } else {
                val etMobile = activity.findViewById<EditText>(R.id.edt_activityupdateaddress_mobile)
                etMobile.error = activity.resources.getString(R.string.msg_error_mobile)
                count++
            }

            if (!data.email.isNullOrEmpty() && AppHelpers.helper.isValidEmail(data.email)) {
            } else {
                val etPpEmail = activity.findViewById<EditText>(R.id.edt_activityupdateaddress_email)
                etPpEmail.error = activity.resources.getString(R.string.msg_error_email)
                count++
            }
        }

        // Any failure makes the result false. For example, a "P" profile whose only problem is a
        // bad email ends with count 1 and returns false.
        if (count <= 0) {
            valid = true
        }

        return valid
    }
}
