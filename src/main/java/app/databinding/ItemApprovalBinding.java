/*
 * Declares an abstract holder for the views of an approval list item and the TransactionSummary it
 * shows. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding and stores each of the fourteen views in a public final field. The item is kept
 * in item: subclasses set it through setItem, and getItem only returns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.TransactionSummary;

public abstract class ItemApprovalBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView processorIcon;
    @NonNull
    public final ImageView privilegeIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView processorText;
    @NonNull
    public final TextView privilegeText;
    @NonNull
    public final ImageView detailIcon;
    @NonNull
    public final TextView detailProcessorText;
    @NonNull
    public final TextView detailPrivilegeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;

    /**
     * Null until a subclass stores an item; getItem returns the stored reference as it is.
     */
    @Nullable
    protected TransactionSummary item;

    @Nullable
    public TransactionSummary getItem() {
        return item;
    }

    /**
     * Subclasses decide how a new item reaches the views; nothing here reads it.
     */
    public abstract void setItem(@Nullable TransactionSummary item);

    protected ItemApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView processorIcon
        , ImageView privilegeIcon
        , ImageView arrowIcon
        , TextView processorText
        , TextView privilegeText
        , ImageView detailIcon
        , TextView detailProcessorText
        , TextView detailPrivilegeText
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        , View divider1
        , View divider2
) {
        // Java requires the base class to be built first. The view fields are final, so each gets
        // its value once here and cannot be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.processorIcon = processorIcon;
        this.privilegeIcon = privilegeIcon;
        this.arrowIcon = arrowIcon;
        this.processorText = processorText;
        this.privilegeText = privilegeText;
        this.detailIcon = detailIcon;
        this.detailProcessorText = detailProcessorText;
        this.detailPrivilegeText = detailPrivilegeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

}
