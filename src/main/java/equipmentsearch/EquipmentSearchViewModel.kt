/*
 * Checks the equipment search form before the list screen runs the search. It reads the code and
 * name fields from the screen's binding and shows an alert when both are empty.
 */
package equipmentsearch

import androidx.lifecycle.ViewModel
import app.databinding.ActivityEquipmentSearchBinding
import app.ui.helpers.AppHelpers
import repository.HealthCareRepository
import javax.inject.Inject

class EquipmentSearchViewModel : ViewModel() {

    private val tag = "EquipmentSearchViewModel"

    /**
     * Set by the component; the search itself runs on the list screen.
     */
    @Inject
    lateinit var repository: HealthCareRepository

    /**
     * A search needs a code or a name; either one may be left empty, not both.
     */
    fun validate(binding: ActivityEquipmentSearchBinding): Boolean {
        // toString gives the raw input with no trimming, so a field that holds only a space counts
        // as filled.
        val code = binding.edtActivityequipmentListcode.text.toString()
        val name = binding.edtActivityequipmentList.text.toString()
        if (code.isEmpty() && name.isEmpty()) {
            // The alert goes through the shared AppHelpers helper, and returning false reports
            // that the form is incomplete.
            AppHelpers.helper.showAlert("แจ้งเตือน",
                "ให้ระบุรหัส หรือ ชื่ออวัยวะเทียม/อุปกรณ์")
            return false
        }
        return true
    }
}
