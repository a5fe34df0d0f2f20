package th.go.elreno.iHealthCare.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The full-screen image of AppHelpers.showImageDialog (layout dialog_imageview); Glide loads the
 * picture into it like into any ImageView.
 */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
