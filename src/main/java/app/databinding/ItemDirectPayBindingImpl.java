/*
 * Shows one TransactionSummary through views declared by ItemApprovalBinding. setItem registers
 * the item in observer slot 0 and sets bit 0x1. Property notifications set one bit each: 0x2
 * transactionDate, 0x4 sumTransactionAmount, 0x8 typePaidDesc, 0x10 companyName; invalidateAll
 * sets 0x20. executeBindings takes and clears the flags under the lock and reads only the dirty
 * properties. The amount, passed through AppHelpers.formatPrice, goes to privilegeText, the date
 * to detailPrivilegeText, the company name to titleText and typePaidDesc to valueText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.TransactionSummary;
import app.ui.helpers.AppHelpers;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

public class ItemDirectPayBindingImpl extends ItemApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists only views with no bound expression, at slots 5 to 14; the root (0) and the four
        // bound text views (1 to 4) are read from the array without being listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_itemdirectpay_first, 5);
        sViewsWithIds.put(R.id.img_itemdirectpay_date, 6);
        sViewsWithIds.put(R.id.txt_itemdirectpay_date, 7);
        sViewsWithIds.put(R.id.txt_itemdirectpay_amount, 8);
        sViewsWithIds.put(R.id.txt_itemdirectpay_bart, 9);
        sViewsWithIds.put(R.id.img_itemdirectpay_person, 10);
        sViewsWithIds.put(R.id.v_line0, 11);
        sViewsWithIds.put(R.id.txt_itemdirectpay_type, 12);
        sViewsWithIds.put(R.id.v_line1, 13);
        sViewsWithIds.put(R.id.img_itemdirectpay_hospital, 14);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemDirectPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemDirectPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, for the item; each cast is positional against
        // ItemApprovalBinding's constructor over a 15-slot array, so a change in that order puts a
        // view in the wrong field.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[13]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags on the four text views that executeBindings writes.
        this.privilegeText.setTag(null);
        this.detailPrivilegeText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with 0x20, so all four values are read and shown.
        invalidateAll();
    }

    /**
     * 0x20 is in every mask in executeBindings, so this single bit refreshes all four texts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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

    /**
     * Accepts only BR.item; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TransactionSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves observer slot 0 to the new item, stores it, then sets 0x1, which every mask includes,
     * so all four texts are re-read; with a null item each plain text is set to null and
     * formatPrice receives null.
     */
    @Override
    public void setItem(@Nullable TransactionSummary Item) {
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
                return onChangeItem((TransactionSummary) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id to its bit and returns true to request a rebind, false for other ids. For
     * example BR.companyName sets 0x10; only mask 0x31 (0x20 | 0x10 | 0x1) contains it, so only
     * titleText is rewritten.
     */
    private boolean onChangeItem(TransactionSummary Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.transactionDate) {
            // transactionDate
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.sumTransactionAmount) {
            // sumTransactionAmount
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.typePaidDesc) {
            // typePaidDesc
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.companyName) {
            // companyName
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a change during the pass sets a fresh bit and
        // causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSumTransactionAmount = null;
        java.lang.String itemTypePaidDesc = null;
        java.lang.String itemTransactionDate = null;
        java.lang.String itemCompanyName = null;
        TransactionSummary item = this.item;


        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 = 0x20 | 0x4 | 0x1, so formatPrice runs only when the amount changed, the item
            // was replaced or everything was invalidated.
            if ((dirtyFlags & 0x25L) != 0) {

                // read AppHelpers.formatPrice(item.sumTransactionAmount)
                itemSumTransactionAmount = AppHelpers.formatPrice(((item) != (null)) ? (item.getSumTransactionAmount()) : (null));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                // read item.typePaidDesc
                itemTypePaidDesc = ((item) != (null)) ? (item.getTypePaidDesc()) : (null);
            }
            if ((dirtyFlags & 0x23L) != 0) {

                // read item.transactionDate
                itemTransactionDate = ((item) != (null)) ? (item.getTransactionDate()) : (null);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // read item.companyName
                itemCompanyName = ((item) != (null)) ? (item.getCompanyName()) : (null);
            }
        }
        // Each write uses its read's mask, so a text is set only in a pass that read its value.
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.privilegeText, itemSumTransactionAmount);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.detailPrivilegeText, itemTransactionDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemCompanyName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, itemTypePaidDesc);
        }
    }
}
