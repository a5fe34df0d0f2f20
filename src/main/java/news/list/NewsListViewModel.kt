/*
 * A thin ViewModel that forwards the news-list request to the injected repository and holds the
 * intent extra key for the chosen topic's sequence number.
 */
package news.list

import androidx.lifecycle.ViewModel
import app.api.response.ResponseWrapper
import app.model.PinupTopic
import repository.HealthCareRepository
import javax.inject.Inject

class NewsListViewModel : ViewModel()  {
    private val tag = "NewsListViewModel"

    /**
     * This is set by injection after construction, so it must be filled before fetchNewsList runs.
     */
    @Inject
    lateinit var repository: HealthCareRepository

    fun fetchNewsList(callback: (ResponseWrapper<PinupTopic>?) -> Unit) {

        repository.fetchPrdNewsList(callback)
    }

    companion object {
        private val KEY_PRDN_SEQNO: String = "prdnSeqno"

        val prdnSeqnoKey: String
            get() = KEY_PRDN_SEQNO
    }

}
