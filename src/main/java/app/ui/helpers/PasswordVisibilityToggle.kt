/*
 * Drives a show/hide-password icon at the right end of an `EditText`, with the icons given as
 * drawable resource ids. Registered as the text watcher, it picks the right-hand icon from the
 * text length and the current transformation. It attaches itself as the touch listener only while
 * there is text. A tap on that icon switches between masked and plain text.
 */
package app.ui.helpers

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class PasswordVisibilityToggle(private val editText: EditText,
                               private val emptyIcon: Int,
                               private val passwordIcon: Int,
                               private val plainIcon: Int) : TextWatcher, View.OnTouchListener {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Empty text shows `emptyIcon` and removes the touch listener, so taps do nothing. Otherwise
     * the icon is chosen by comparing the transformation, by identity, with the two shared
     * singleton instances. If it matches neither, the icon stays unchanged but touch handling is
     * still attached.
     */
    override fun afterTextChanged(s: Editable) {
        if (s.length > 0) {
            if (editText.transformationMethod === PasswordTransformationMethod.getInstance()) {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, passwordIcon, 0)
            } else if (editText.transformationMethod === HideReturnsTransformationMethod.getInstance()) {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, plainIcon, 0)
            }

            editText.setOnTouchListener(this)
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, emptyIcon, 0)
            editText.setOnTouchListener(null)
        }
    }

    /**
     * Only finger-up counts. A touch hits the icon when x falls within the last drawable-width
     * pixels of the view. For example, a width of 600 and a 48-wide icon means x ≥ 552. With no
     * right drawable the zone shrinks to x ≥ width.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x
            // Touch on the right compound drawable toggles the visibility
            if (x >= editText.width - (editText.compoundDrawables[2]?.bounds?.width() ?: 0)) {
                if (editText.transformationMethod === PasswordTransformationMethod.getInstance()) {
                    // User has clicked to show plain text

                    editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    // Puts the cursor back at the end of the text after it is redisplayed in the
                    // new form.
                    editText.setSelection(editText.length())
                } else if (editText.transformationMethod === HideReturnsTransformationMethod.getInstance()) {
                    // User has clicked to show password
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    editText.setSelection(editText.length())
                }
                // Returning true consumes icon taps so the `EditText` does not also handle them.
                // Other touches return false and behave normally.
                return true
            }
        }
        return false
    }
}
