package equipmentlist

import androidx.lifecycle.ViewModel
import app.model.Equipment
import repository.HealthCareRepository

class EquipmentListViewModel : ViewModel() {

    companion object

    private val tag = "EquipmentListViewModel"

    /**
     * Must be assigned before load is called, or the lateinit read throws.
     */
    lateinit var repository: HealthCareRepository

    /**
     * Results come back through callback, not a return value.
     */
    fun load(eqpDescription: String, eqpId: String, callback: (List<Equipment>) -> Unit) {
        repository.searchEquipment(eqpDescription, eqpId, callback)
    }
}
