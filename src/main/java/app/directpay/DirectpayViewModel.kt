/*
 * Passes an Admission search request to the repository, which reports a Summary or null through
 * the caller's callback. The repository must be assigned before search is called.
 */
package app.directpay

import androidx.lifecycle.ViewModel
import app.api.response.RequestWrapper
import app.model.Admission
import app.model.Summary
import repository.HealthCareRepository

class DirectpayViewModel : ViewModel() {

    lateinit var repository: HealthCareRepository

    private val TAG = "DirectpayViewModel"

    fun search(mbdTxt001SearchBean: Admission, callback: (Summary?) -> Unit) {

        repository.fetchCustomDocument(RequestWrapper(request = mbdTxt001SearchBean), callback)

    }

    companion object {
        private const val PID_KEY = "pid"
    }

}
