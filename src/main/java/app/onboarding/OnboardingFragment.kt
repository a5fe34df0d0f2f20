/*
 * Shows an onboarding walkthrough of three drawable images in a ViewPager, with a circle indicator
 * that follows the pages. onCreateView inflates the layout. onViewCreated then finds the pager,
 * indicator and done button, sets the adapter, and attaches a listener that shows the done button
 * only on the last page. Tapping done finishes the host activity.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import me.relex.circleindicator.CircleIndicator
import th.go.elreno.iHealthCare.R

class OnboardingFragment : Fragment() {
    private var viewCache: HashMap<Any, Any>? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewPager = view.findViewById<ViewPager>(R.id.viewpager)
        val indicator = view.findViewById<CircleIndicator>(R.id.indicator)
        val doneButton = view.findViewById<Button>(R.id.doneButton)

        doneButton.setOnClickListener {
            // The `!!` assumes the fragment is still attached when the button is tapped; otherwise
            // it throws.
            activity!!.finish()
        }


        var imageIds = ArrayList<Int>().apply {
            add(R.drawable.menu_android);
            add(R.drawable.searchhospital_android);
            add(R.drawable.searchmedrate_android);
        }


        // The same button is passed to both the adapter and the page listener, and `context!!`
        // throws if the fragment is detached.
        viewPager.adapter = OnboardingPagerAdapter(context!!, imageIds, doneButton)
        indicator.setViewPager(viewPager)

        // The walkthrough always starts on the first image.
        viewPager.currentItem = 0
        viewPager.setOnPageChangeListener(PageChangeListener(imageIds, doneButton))

    }

    // Shows the done button only on the last page.
    private class PageChangeListener(val imageIds:List<Int>, val doneButton: Button): ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // With three images, only position 2 makes the button visible; positions 0 and 1 hide
            // it.
            if (position + 1 == imageIds.size) {
                doneButton.visibility = View.VISIBLE
            } else {
                doneButton.visibility = View.GONE
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view:View = inflater.inflate(R.layout.fragment_image_viewpager, container, false)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    fun clearViewCache() {
        viewCache?.clear()
    }
}
