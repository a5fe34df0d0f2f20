/*
 * Holds three EditText fields and two ImageView fields of a new-password dialog binding, each
 * assigned once by the constructor after the ViewDataBinding super call. Nothing here observes
 * data or declares a model, so the class only gives typed access to views its caller has already
 * found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NewPasswordDialogBaseBinding extends ViewDataBinding {

    protected NewPasswordDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText anewEdit
        , android.widget.EditText newEdit
        , android.widget.EditText lockEdit
        , android.widget.ImageView lockIcon
        , android.widget.ImageView secondIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.anewEdit = anewEdit;
        this.newEdit = newEdit;
        this.lockEdit = lockEdit;
        this.lockIcon = lockIcon;
        this.secondIcon = secondIcon;
    }
    public final android.widget.EditText anewEdit;
    public final android.widget.EditText newEdit;
    public final android.widget.EditText lockEdit;
    public final android.widget.ImageView lockIcon;
    public final android.widget.ImageView secondIcon;
}
