/*
 * A PagerAdapter that builds one full-size ImageView per page and loads the page's drawable
 * resource id into it through Glide. Each page object is the view itself, so isViewFromObject
 * compares by identity and destroyItem just removes that view from the pager. The page count is
 * fixed when the adapter is built.
 */
package app.onboarding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.go.elreno.iHealthCare.R

class OnboardingPagerAdapter(context: Context, image: List<Int>, button: Button): PagerAdapter() {
    /**
     * Read once from the list size, so replacing imageArray later does not change the number of
     * pages.
     */
    private var count = image.size
    lateinit var context: Context
    lateinit var imageArray: List<Int>
    lateinit var doneButton: Button

    init {
        this.context = context
        imageArray = image
        doneButton = button
    }

    override fun getCount(): Int = count
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
    override fun destroyItem(view: ViewGroup, position: Int, obj: Any) { view.removeView(obj as View) }
    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageView = ImageView(view.context)

        // Glide loads the image asynchronously and shows empty_image both while it loads and if
        // the load fails.
        Glide.with(context)
                .load(imageArray[position])
                .apply(RequestOptions()
                        .placeholder(R.drawable.empty_image)
                        .error(R.drawable.empty_image))

                .into(imageView)

        // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        view.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return imageView
    }
}
