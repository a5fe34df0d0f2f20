/*
 * Fills an equipment card from an Equipment. The card and the two text views come from binding
 * tags, the two image views from their ids, and all five are handed to CardItemBindingBase.
 * setItem stores and observes the item. onChangeItem turns field notifications into separate bits,
 * so executeBindings can rewrite only the text whose field changed, while an item swap or a full
 * rebind rewrites both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * Binds an Equipment into a card: textFirst shows eqpId, textSecond eqpDescription. Dirty bits:
 * 0x1 item, 0x2 field eqpId, 0x4 field eqpDescription, 0x8 full rebind.
 */
public class ItemEquipmentBinding extends CardItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two images are found by id and placed in slots 3 and 4, after the card at 0 and the
        // texts at 1 and 2; that is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.img_itemequipment_equipment, 3);
        sViewsWithIds.put(R.id.img_itemequipment_arrow, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEquipmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemEquipmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: card, equipment image, arrow image,
        // first text, second text. There is one observed local field.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Tags are cleared on the card and both texts; the two images, found by id, are left
        // untouched.
        this.cardView.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both 0xb and 0xd, so a full rebind writes both texts.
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
            setItem((app.model.Equipment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable app.model.Equipment Item) {
        // Observation of slot 0 moves to the new item, so field changes of the old one no longer
        // reach onChangeItem.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((app.model.Equipment) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(app.model.Equipment Item, int fieldId) {
        // BR._all counts as a change of the whole item; unrecognized field ids return false and
        // set no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.eqpId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.eqpDescription) {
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
        app.model.Equipment item = this.item;
        java.lang.String itemEqpId = null;
        java.lang.String itemEqpDescription = null;

        // Example: after only an eqpDescription change the flags are 0x4. Since 0x4 & 0xb is 0,
        // eqpId is not read and textFirst is left alone; since 0x4 & 0xd is nonzero, textSecond is
        // rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                // A null item yields null for both values, so the affected texts are cleared.
                if (item != null) {
                    itemEqpId = item.getEqpId();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    itemEqpDescription = item.getEqpDescription();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.textFirst, itemEqpId);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textSecond, itemEqpDescription);
        }
    }
}
