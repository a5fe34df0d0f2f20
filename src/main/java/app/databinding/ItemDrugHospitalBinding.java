/*
 * Binds one DrugHospital into a row of two TextViews: the hospital name and the received amount.
 * setItem stores and observes the object and sets 0x1, invalidateAll sets 0x2 for a full rebind,
 * and executeBindings takes both bits and rewrites both texts from the current item. A change of
 * the observed item is acted on only when reported as BR._all; specific field notifications are
 * ignored. The static inflate and bind methods produce the binding from the item_drug_hospital
 * layout or from an already inflated view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.DrugHospital;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * One hospital of a drug (item_drug_hospital): the hospital name and the amount received there
 * ("-" when the amount is null).
 */
public class ItemDrugHospitalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    protected DrugHospital mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDrugHospitalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrugHospitalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, which holds the item.
        super(bindingComponent, root, 1);
        // Each of the three tagged views has its tag cleared once it is stored in its field.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, replacing anything pending.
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
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((DrugHospital) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DrugHospital Item) {
        // Registration of slot 0 moves to the new item before it is stored, so later changes of
        // the previous item don't trigger this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that item changed, then requests a rebind; the views are
        // updated later by executeBindings, not here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public DrugHospital getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DrugHospital) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DrugHospital Item, int fieldId) {
        // Any other fieldId returns false, so only whole-object notifications mark the row dirty.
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
            mDirtyFlags = 0;
        }
        DrugHospital item = mItem;
        java.lang.String itemHospitalName = null;
        java.lang.Integer itemAmount = null;
        java.lang.String itemAmountJavaLangObjectNullJavaLangStringStringValueOfItemAmount = null;

        // Both values depend on the same bits, 0x1 or 0x2, so they are always recomputed and
        // written together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both the name and the amount null, so the name text is
                // cleared and the amount shows "-".
                if (item != null) {
                    // read item.hospitalName
                    itemHospitalName = item.getHospitalName();
                    // read item.amount
                    itemAmount = item.getAmount();
                }


                // read item.amount == null ? "-" : String.valueOf(item.amount)
                itemAmountJavaLangObjectNullJavaLangStringStringValueOfItemAmount = ((itemAmount) == (null)) ? ("-") : (java.lang.String.valueOf(itemAmount));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, itemHospitalName);
            // Example: an amount of 25 shows "25"; a null amount, or a null item, shows "-".
            TextViewBindingAdapter.setText(this.mboundView2, itemAmountJavaLangObjectNullJavaLangStringStringValueOfItemAmount);
        }
    }

    @NonNull
    public static ItemDrugHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_drug_hospital through DataBindingUtil, which returns the binding for that
        // layout; attachToRoot decides whether the row is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_drug_hospital, root, attachToRoot);
    }
    @NonNull
    public static ItemDrugHospitalBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
