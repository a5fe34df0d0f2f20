/*
 * Lets the UI look up one Medicine by id through HealthCareRepository.queryMedById; repository
 * must be assigned before fetchService is called.
 */
package service

import androidx.lifecycle.ViewModel
import app.api.response.ResponseWrapper
import app.model.Medicine
import repository.HealthCareRepository

class ServiceViewModel : ViewModel() {

    private val TAG = "ServiceViewModel"


    internal lateinit var repository: HealthCareRepository



    fun fetchService(id: String, callback: (ResponseWrapper<Medicine>?)-> Unit){
        repository.queryMedById(id,callback)
    }




}
