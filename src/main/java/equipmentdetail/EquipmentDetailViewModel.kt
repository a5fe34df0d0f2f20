/*
 * Fetches one piece of equipment by passing the id and the callback straight to
 * HealthCareRepository.fetchEquipment. The result, wrapped in ResponseWrapper, reaches the caller
 * only through that callback.
 */
package equipmentdetail

import androidx.lifecycle.ViewModel
import app.api.response.ResponseWrapper
import app.model.Equipment
import repository.HealthCareRepository
import javax.inject.Inject

class EquipmentDetailViewModel : ViewModel() {

    private val tag = "EquipmentDetailViewModel"

    /**
     * Set by the component before load is called.
     */
    @Inject
    lateinit var repository: HealthCareRepository

    /**
     * The equipment with this id arrives through the callback, which may receive null.
     */
    fun load(id: String, callback: (ResponseWrapper<Equipment>?) -> Unit) {
        // This view model keeps no state, so every call goes to the repository again.
        repository.fetchEquipment(id, callback)
    }
}
