/*
 * Wraps a DrugHistorySearch in a RequestWrapper and passes it to the injected repository, which
 * hands the nullable response to the caller's callback; repository must be injected before search
 * runs, or the lateinit read throws.
 */
package app.config

import androidx.lifecycle.ViewModel

import app.api.response.RequestWrapper
import app.api.response.ResponseWrapper
import app.model.DrugHistory
import app.model.DrugHistorySearch

import javax.inject.Inject

import repository.HealthCareRepository

class DrugViewModel: ViewModel() {

    @Inject lateinit var repository: HealthCareRepository

    fun search(request: DrugHistorySearch, callback: (ResponseWrapper<DrugHistory>?) -> Unit) {
        repository.fetchItemTreatmentDetail(RequestWrapper(request = request), callback)
    }

}
