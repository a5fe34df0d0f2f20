package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of an item card. It has no variables, so any binding logic lives in
 * subclasses.
 */
public abstract class HospitalItemBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Views are taken by position. iconImage and arrowImage share a type, so swapping them at the
     * call site compiles but exchanges the two views.
     */
    protected HospitalItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , @NonNull androidx.cardview.widget.CardView cardView
            , @NonNull android.widget.ImageView iconImage
            , @NonNull android.widget.ImageView arrowImage
            , @NonNull android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        // Fields declared after this constructor are still final, and each must be assigned here
        // exactly once.
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
    }

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    // views
    @NonNull
    public final android.widget.ImageView arrowImage;
    // views
    @NonNull
    public final android.widget.TextView titleText;

}
