/*
 * Binds one TransactionDetail to a transaction row. setItem stores the item, registers it as
 * observed slot 0 and raises flag 0x1L, and the requested rebind runs executeBindings. That method
 * copies the company name, transaction time and paid-type description into three private text
 * views, and passes the amount through AppHelpers.formatAmount into amountText. A null item leaves
 * all four values null, so the row is cleared instead of keeping an older transaction's text.
 * feeText and detailButton are only located and exposed, and nothing here writes to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.TransactionDetail;
import app.ui.helpers.AppHelpers;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * Binding for one transaction row of the direct-pay history (item_directpay_detail): hospital,
 * time, payment type and amount. The adapter colours the amount and wires the detail button.
 */
public class ItemDirectpayDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the fee text and the button need id entries. Slots 1 to 4 hold the views that carry
        // binding expressions, located through the layout's tags, so the array needs 7 slots in
        // total.
        sViewsWithIds.put(R.id.txt_itemdirectpaydetail_fee, 5);
        sViewsWithIds.put(R.id.btn_itemdirectpaydetail_detail, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final Button detailButton;
    // variables
    @Nullable
    private TransactionDetail mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDirectpayDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDirectpayDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, slot 0, which updateRegistration uses for
        // the item.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.feeText = (TextView) bindings[5];
        this.detailButton = (Button) bindings[6];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the mapping's null flag. Because executeBindings tests the mask 0x3L,
                // either this flag or a newly set item (0x1L) rewrites all four texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TransactionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TransactionDetail Item) {
        // Drops any listener on the previous item and, if the new one can be observed, listens to
        // it so its changes reach onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The flag is raised before requestRebind so the scheduled executeBindings sees the
            // new item.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's item property learn of the change.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public TransactionDetail getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TransactionDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TransactionDetail Item, int fieldId) {
        // Only a whole-object change marks the row dirty. For example, a notification with BR._all
        // sets 0x1L and returns true so a rebind follows, while a single-field id returns false
        // and leaves the texts as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setItem made during this pass raises
            // them again and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemCompanyName = null;
        java.lang.String itemTransactionTime = null;
        java.lang.String itemTypePaidDesc = null;
        java.lang.Double itemTransAmt = null;
        java.lang.String appHelpersFormatAmountItemTransAmt = null;
        TransactionDetail item = mItem;

        // Example: straight after construction the flags are 0x2L, and 0x2 & 0x3 = 0x2 is
        // non-zero, so the item is read even though no item has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.transactionTime
                    itemTransactionTime = item.getTransactionTime();
                    // read item.typePaidDesc
                    itemTypePaidDesc = item.getTypePaidDesc();
                    // read item.transAmt
                    itemTransAmt = item.getTransAmt();
                }


                // read AppHelpers.formatAmount(item.transAmt)
                appHelpersFormatAmountItemTransAmt = AppHelpers.formatAmount(itemTransAmt);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, itemCompanyName);
            TextViewBindingAdapter.setText(this.mboundView2, itemTransactionTime);
            TextViewBindingAdapter.setText(this.mboundView3, itemTypePaidDesc);
            // amountText is public, so a caller can recolour it after this line, but the text is
            // overwritten on every rebind.
            TextViewBindingAdapter.setText(this.amountText, appHelpersFormatAmountItemTransAmt);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
