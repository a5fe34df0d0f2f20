/*
 * Shows a trailing icon that reflects whether the field holds text: filledIcon for any text,
 * emptyIcon when it is empty. Both icons are read from the TextViewClear styled attributes when
 * the view is built. The view is made unfocusable with no cursor, so the user cannot type into it.
 * onTextChanged swaps the icon whenever the text changes, but only while this view is attached as
 * a text watcher.
 */
package th.go.elreno.iHealthCare.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import th.go.elreno.iHealthCare.R

class EditTextClear constructor(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs), TextWatcher {

    private var filledIcon: Drawable? = null
    private var emptyIcon: Drawable? = null

    init {
        // The typed array must be recycled, so the finally block runs even if a drawable lookup
        // throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextViewClear, 0, 0)
        try {
            filledIcon = array.getDrawable(R.styleable.TextViewClear_filledIcon)
            emptyIcon = array.getDrawable(R.styleable.TextViewClear_emptyIcon)
        } finally {
            array.recycle()
        }

        // Start with the icon for the text the layout gave, if any.
        setCompoundDrawablesWithIntrinsicBounds(null, null, if (text.isNullOrEmpty()) emptyIcon else filledIcon, null)
        isFocusable = false
        isCursorVisible = false
    }

    /**
     * Any non-empty text shows filledIcon at the end; empty text restores emptyIcon.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.length > 0)
            setCompoundDrawablesWithIntrinsicBounds(null, null, filledIcon, null)
        else
            setCompoundDrawablesWithIntrinsicBounds(null, null, emptyIcon, null)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
