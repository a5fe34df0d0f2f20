/*
 * Loads the hospitals that match the search by passing six criteria and a callback straight to
 * HealthCareRepository.queryHospitals. The result, which may be null, reaches the caller only
 * through that callback.
 */
package hospital

import androidx.lifecycle.ViewModel

import app.api.response.ResponseWrapper
import app.model.HospitalInfo

import javax.inject.Inject

import repository.HealthCareRepository

/**
 * Loads the hospitals that match the criteria chosen on the hospital search screen.
 */
class HospitalListViewModel : ViewModel() {

    /**
     * Set by the application component before fetchHospitals is called.
     */
    @Inject lateinit var repository: HealthCareRepository

    /**
     * The criteria are passed on in the order the service takes them; an unset criterion is "".
     */
    fun fetchHospitals(provinceId: String, hospThName: String, hospType: String, cancerFlag: String,
                       kidneyFlag: String, advanceFlag: String,
                       callback: (ResponseWrapper<HospitalInfo>?) -> Unit) {
        // All the criteria are Strings, so passing two of them in swapped order still compiles but
        // sends each value to the wrong field.
        repository.queryHospitals(provinceId, hospThName, hospType, cancerFlag, kidneyFlag, advanceFlag, callback)
    }
}
