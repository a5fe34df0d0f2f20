/*
 * Runs the rate search for the list screen and names the extra that carries the chosen rate to
 * ServiceActivity.
 */
package servicelist

import androidx.lifecycle.ViewModel
import app.api.response.ResponseWrapper
import app.model.Medicine
import repository.HealthCareRepository
import javax.inject.Inject

class ServiceListViewModel : ViewModel() {

    private val tag = "ServiceListViewModel"

    /**
     * Set by the component before fetchServices is called.
     */
    @Inject
    lateinit var repository: HealthCareRepository

    /**
     * The rates matching the service name and code arrive through the callback, which may receive
     * null.
     */
    fun fetchServices(serviceName: String, serviceCode: String, callback: (ResponseWrapper<Medicine>?) -> Unit) {
        // The repository takes the code first and the name second, the reverse of this method's
        // own parameter order.
        repository.searchMedicines(serviceCode, serviceName, callback)
    }

    companion object {
        /**
         * Extra name for the medSeqno of the rate ServiceActivity shows.
         */
        const val KEY_SERVICE_ID = "serviceId"
    }
}
