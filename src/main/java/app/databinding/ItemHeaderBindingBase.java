/*
 * Keeps a header item's card, three icons and four text views as public final fields, stored in
 * the order a subclass passes them. localFieldId goes to ViewDataBinding as the count of observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBindingBase extends ViewDataBinding {
    public final CardView itemCard;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;
    /**
     * Subclasses must pass the card, then the three ImageViews, then the four TextViews, matching
     * this parameter order.
     */
    protected ItemHeaderBindingBase(Object bindingComponent, View root, int localFieldId,
            CardView itemCard, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
            TextView titleText, TextView subtitleText, TextView valueText, TextView footerText) {
        super(bindingComponent, root, localFieldId);
        this.itemCard = itemCard;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
