/*
 * Supplies ViewPager pages, one ImageView per image path, and each image loads through Glide from
 * the configured media base plus its path. The page count is fixed from the list size at
 * construction. instantiateItem adds each view to the container and destroyItem removes it, and
 * isViewFromObject matches by identity because the view itself is the key object. Tapping a page
 * opens the image dialog.
 */
package news.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.ui.helpers.AppHelpers
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.go.elreno.iHealthCare.R
import java.util.Random

class ImagePagerAdapter(context: Context, image: List<String>) : PagerAdapter() {
    lateinit var context: Context
    lateinit var imageArray: List<String>
    /**
     * This is taken once from the constructor list, so assigning imageArray later does not change
     * the number of pages.
     */
    private var count: Int = image.size
    private val random: Random = Random()

    init {
        this.context = context
        imageArray = image
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }


    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageView = ImageView(view.context)
        val innerUrl =  imageArray[position]

        position.let {
            // Entries are paths relative to the bucket (the setting ihealthcare.mediaUrl points at
            // another one); the same drawable covers both loading and failure.
            Glide.with(context).load(System.getProperty("ihealthcare.mediaUrl", "https://media.example/ImageBucket/") + innerUrl)
                .apply(RequestOptions().placeholder(R.drawable.empty_image)
                .error(R.drawable.empty_image))
                .into(imageView)

        }

        imageView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The dialog receives the relative path as stored, not the prefixed URL used for
                // loading above.
                AppHelpers.helper.showImageDialog(context, imageArray[position])
            }

        })

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        view.addView(imageView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun getCount(): Int {
        return count
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }
}
