/*
 * Stores the card, icon and two text views of a list card binding, passed once through the
 * constructor after the ViewDataBinding super call. It leaves a protected HospitalInfo model slot
 * for subclasses to fill through the abstract setModel. No getter is declared, so the model can be
 * reached only from subclasses and from this package.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.HospitalInfo;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    protected CardItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView
        , ImageView iconView
        , TextView titleText
        , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    protected app.model.HospitalInfo model;

    public abstract void setModel(@Nullable HospitalInfo model);

}
