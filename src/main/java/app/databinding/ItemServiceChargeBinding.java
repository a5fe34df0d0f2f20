/*
 * Fills a service rate card from a Medicine: medId, medName, and the price formatted by
 * AppHelpers.formatAmount. setItem stores and observes the item. Notifications for medId and
 * medName set their own bits, so executeBindings rewrites just that text. The price has no field
 * bit and is refreshed only when the item is replaced or everything is rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Medicine;
import app.ui.helpers.AppHelpers;
import th.go.elreno.iHealthCare.BR;

/**
 * Binds one service rate (Medicine) into a card: code, name and price. Dirty bits: 0x1 item, 0x2
 * field medId, 0x4 field medName, 0x8 full rebind.
 */
public class ItemServiceChargeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private Medicine mItem;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemServiceChargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four tagged slots: the card at 0 and the three texts at 1 to 3; none are found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemServiceChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside the masks 0xb, 0xd and 0x9, so it refreshes all three texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Medicine) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Medicine Item) {
        // Observation of slot 0 switches to the new item before it is stored, so the old item no
        // longer sets bits here.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public Medicine getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((Medicine) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(Medicine Item, int fieldId) {
        // Any field id other than BR._all, medId or medName returns false, so a price notification
        // changes nothing on screen.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.medId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.medName) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Medicine item = mItem;
        java.lang.String itemMedId = null;
        java.lang.String itemMedName = null;
        java.lang.Double itemPrice = null;
        // Starts as "-" and is replaced only when a non-null price is read, so a null item or a
        // null price keeps "-".
        java.lang.String itemPriceText = "-";

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after a medName change the flags are 0x4. Since 0x4 & 0xb is 0, 0x4 & 0xd
            // is 0x4 and 0x4 & 0x9 is 0, only medName is read and only the second text is
            // rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    itemMedId = item.getMedId();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    itemMedName = item.getMedName();
                }
            }
            // 0x9 combines the item bit and the full bit, so the price is read only for a new item
            // or a full rebind.
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    itemPrice = item.getPrice();
                }
                // formatAmount is called only with a non-null price.
                if (itemPrice != null) {
                    itemPriceText = AppHelpers.formatAmount(itemPrice);
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemMedId);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemMedName);
        }
        // This write is skipped when neither 0x1 nor 0x8 is set, which leaves the shown price
        // untouched even though itemPriceText still holds its default "-".
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemPriceText);
        }
    }
}
