/*
 * Fills a drug row from a DrugHistory. setDrug records and observes the object, sets bit 0x1 and
 * requests a rebind; executeBindings later reads the drug's name, total and unit and writes two
 * TextViews. Bit 0x2 stands for a full rebind and is set by the constructor through invalidateAll.
 * An observed change reported as BR._all sets 0x1 again, while other field ids are ignored, so
 * both texts are always rewritten together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.DrugHistory;
import th.go.elreno.iHealthCare.BR;

/**
 * Binds one drug row: the drug name, and the total followed by its unit.
 */
public class ItemDrugBindingImpl extends ItemDrugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDrugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field (slot 0, the drug), and the view in slot 0 of bindings
        // becomes itemLayout.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            );
        this.itemLayout.setTag(null);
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
                // Replaces any pending bits with the full-rebind bit alone, since 0x2 already
                // forces every text to be rewritten.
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
        // Only BR.drug is accepted; any other id returns false and leaves the row unchanged.
        if (BR.drug == variableId) {
            setDrug((DrugHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrug(@Nullable DrugHistory Drug) {
        // Moves observation of slot 0 to the new drug before storing it, so changes of the
        // previous object no longer reach onFieldChange.
        updateRegistration(0, Drug);
        this.drug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrug((DrugHistory) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrug(DrugHistory Drug, int fieldId) {
        // Only a whole-object change marks the row dirty; specific field ids return false and
        // leave the texts as they are.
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
        DrugHistory drug = this.drug;
        java.lang.String drugDrugName = null;
        java.lang.String drugTotal = null;
        java.lang.String drugUnit = null;
        java.lang.String drugTotalJavaLangStringDrugUnit = null;

        // The mask 0x3 covers both the drug bit and the full-rebind bit, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null drug the name, total and unit all stay null.
                if (drug != null) {
                    // read drug.drugName
                    drugDrugName = drug.getDrugName();
                    // read drug.total
                    drugTotal = drug.getTotal();
                    // read drug.unit
                    drugUnit = drug.getUnit();
                }


                // read (drug.total) + (" ") + (drug.unit)
                drugTotalJavaLangStringDrugUnit = ((drugTotal) + (" ")) + (drugUnit);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, drugDrugName);
            // Example: a total of "10" and a unit of "tablets" give "10 tablets". String
            // concatenation writes a null total or unit as the text null, so a null drug shows
            // "null null".
            TextViewBindingAdapter.setText(this.mboundView2, drugTotalJavaLangStringDrugUnit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
