/*
 * Keeps no province list of its own: every getProvinces call asks the repository again and hands
 * its wrapper, or null, straight to the callback.
 */
package viewmodel

import androidx.lifecycle.ViewModel

import app.api.response.ResponseWrapper
import app.model.Province

import javax.inject.Inject

import repository.HealthCareRepository

/**
 * Loads the provinces offered by the hospital search screen's province field.
 */
class HospitalSearchViewModel : ViewModel() {

    /**
     * Set by the application component before getProvinces is called.
     */
    @Inject lateinit var repository: HealthCareRepository

    fun getProvinces(callback: (ResponseWrapper<Province>?) -> Unit) {
        repository.fetchProvinces(callback)
    }
}
