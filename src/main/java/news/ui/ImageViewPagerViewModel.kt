/*
 * Holds only an injected repository for the image pager screen and defines no behaviour of its
 * own.
 */
package news.ui

import androidx.lifecycle.ViewModel
import repository.HealthCareRepository
import javax.inject.Inject

class ImageViewPagerViewModel : ViewModel()  {
    private val tag = "ImageViewPagerViewModel"

    @Inject
    lateinit var repository: HealthCareRepository
}
