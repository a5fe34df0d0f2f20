/*
 * Turns the search form into navigation only. search packs medName and medId into the two extras
 * named in the companion and starts ServiceListActivity, which reads them back to run the query.
 * The repository field is not used by this class.
 */
package servicesearch

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import app.model.Medicine
import repository.HealthCareRepository
import th.go.elreno.iHealthCare.presentation.service.list.ServiceListActivity
import javax.inject.Inject

class ServiceSearchViewModel : ViewModel() {

    private val tag = "ServiceSearchViewModel"

    /**
     * Set by the component; the search itself runs on the list screen.
     */
    @Inject
    lateinit var repository: HealthCareRepository

    /**
     * Opens the list with the name and code typed into the bound Medicine; either may be null.
     */
    fun search(context: Context, data: Medicine) {
        val intent = Intent(context, ServiceListActivity::class.java)
        // medName fills the name extra and medId the code extra; a null value goes in as a null
        // String extra.
        intent.putExtra(KEY_SERVICE_NAME, data.medName)
        intent.putExtra(KEY_SERVICE_CODE, data.medId)
        context.startActivity(intent)
    }

    companion object {
        /**
         * Extra names for the service name and the service code of the search.
         */
        const val KEY_SERVICE_NAME = "serviceText"
        const val KEY_SERVICE_CODE = "serviceNumber"
    }
}
