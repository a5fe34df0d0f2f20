/*
 * Hosts the image ViewPager for a news item. onCreateView inflates the layout, and onViewCreated
 * reads the image path array from the fragment arguments under NewsViewModel's key. It then builds
 * an ImagePagerAdapter from that array and ties the circle indicator to the pager.
 */
package news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import me.relex.circleindicator.CircleIndicator
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R

class NewsImageFragment : Fragment() {
    private val viewModel: ImageViewPagerViewModel by lazy {
        ViewModelProviders.of(this).get(ImageViewPagerViewModel::class.java).apply {
            Application.component.inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_news_viewpager, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewPager = view.findViewById<ViewPager>(R.id.viewpager)
        val circleIndicator = view.findViewById<CircleIndicator>(R.id.indicator)

        // The arguments must be set or this throws. If no array is stored under the key, the pager
        // is left without an adapter or indicator.
        arguments!!.getStringArray(NewsViewModel.getImageArrayKey())?.let { imageArray->
            val imageList = imageArray.toList()
          viewPager.adapter = ImagePagerAdapter(context!!, imageList)
            // This is attached after the adapter is set, so the indicator is built against the
            // populated pager.
            circleIndicator.setViewPager(viewPager)
            viewPager.currentItem = 0

        }


    }
}
