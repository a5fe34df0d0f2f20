/*
 * ViewModel for the news detail screen. It fetches one topic's file details through the injected
 * repository and holds the argument key for the image array passed to NewsImageFragment.
 */
package news.ui

import androidx.lifecycle.ViewModel
import app.api.response.ResponseWrapper
import app.model.PinupTopic
import repository.HealthCareRepository
import javax.inject.Inject

class NewsViewModel : ViewModel()  {
    private val tag = "NewsViewModel"

    @Inject
    lateinit var repository: HealthCareRepository

    fun fetchPrdFileDetails(prdnseqno: String, callback: (ResponseWrapper<PinupTopic>?) -> Unit) {

        repository.fetchPrdNews("PrdFileDetailsPath", prdnseqno, "Y", callback)
    }

    companion object {
        private const  val IMAGE_ARRAY_KEY =  "IMAGE_ARRAY"
        fun getImageArrayKey(): String {
            return IMAGE_ARRAY_KEY
        }
    }
}
