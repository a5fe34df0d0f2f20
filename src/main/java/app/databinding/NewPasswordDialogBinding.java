/*
 * Exposes the two password EditTexts and the lock ImageView of the new-password dialog, so calling
 * code can read the entered text directly. It declares no bound variable, so nothing is set or
 * observed through data binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the new-password dialog binding: the two password fields and the lock icon, found by id.
 */
public abstract class NewPasswordDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtDialognewpasswordAnew;
    @NonNull
    public final EditText edtDialognewpasswordNew;
    @NonNull
    public final ImageView imgDialognewpasswordLock;

    protected NewPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtDialognewpasswordAnew
        , EditText edtDialognewpasswordNew
        , ImageView imgDialognewpasswordLock
) {
        // The subclass passes the views it found. The three final fields are assigned in order
        // here and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtDialognewpasswordAnew = edtDialognewpasswordAnew;
        this.edtDialognewpasswordNew = edtDialognewpasswordNew;
        this.imgDialognewpasswordLock = imgDialognewpasswordLock;
    }
}
