/*
 * Seven views are mapped from the layout; one DrugHistory variable, model, supplies three header
 * texts, and the title and separator line are found by id only. setModel registers the model as
 * observed slot 0 and sets flag 0x1. A whole-object notification also sets 0x1, while a
 * notification naming a single property is ignored. executeBindings snapshots and clears the flags
 * under the lock and rewrites all three texts whenever either flag is set. inflate and bind
 * delegate to DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import app.model.DrugHistory;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * Hospitals of one drug (activity_drug_hospital_list): the header shows the drug name, the total
 * with its unit and the month with its year; recyclerView lists the hospitals.
 */
public class ActivityDrugHospitalListBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 4 to 6 come after the root (0) and the three bound texts (1 to 3) in the array
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line1, 4);
        sViewsWithIds.put(R.id.txt_drughospital_title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtDrughospitalMonth;
    @NonNull
    public final TextView txtDrughospitalName;
    @NonNull
    public final TextView txtDrughospitalTitle;
    @NonNull
    public final TextView txtDrughospitalTotal;
    @NonNull
    public final View vLine1;
    // variables
    @Nullable
    protected DrugHistory mModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDrugHospitalListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDrugHospitalListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the DrugHistory at slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.txtDrughospitalMonth = (TextView) bindings[3];
        this.txtDrughospitalMonth.setTag(null);
        this.txtDrughospitalName = (TextView) bindings[1];
        this.txtDrughospitalName.setTag(null);
        // txtDrughospitalTitle and vLine1 keep their tags, since no expression writes to them.
        this.txtDrughospitalTitle = (TextView) bindings[5];
        this.txtDrughospitalTotal = (TextView) bindings[2];
        this.txtDrughospitalTotal.setTag(null);
        this.vLine1 = (View) bindings[4];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the constructor's call makes the first
                // executeBindings fill all three texts even with no model.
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
        // Only BR.model is accepted; any other id returns false and stores nothing.
        if (BR.model == variableId) {
            setModel((DrugHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DrugHistory Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public DrugHistory getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DrugHistory) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DrugHistory Model, int fieldId) {
        // Only BR._all marks the model dirty. A notification for a single property, such as
        // drugName, returns false, and the header keeps its old text until setModel or
        // invalidateAll runs.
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
        DrugHistory model = mModel;
        java.lang.String modelDrugName = null;
        java.lang.String modelTotalJavaLangStringModelUnit = null;
        java.lang.String modelMonthJavaLangStringModelYear = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three values stay null. Otherwise Java concatenation joins
                // the parts with a space: total 12 and unit "tabs" give "12 tabs". A null part
                // appears as the text "null".
                if (model != null) {
                    // read model.drugName
                    modelDrugName = model.getDrugName();
                    // read (model.total) + (" ") + (model.unit)
                    modelTotalJavaLangStringModelUnit = ((model.getTotal()) + (" ")) + (model.getUnit());
                    // read (model.month) + (" ") + (model.year)
                    modelMonthJavaLangStringModelYear = ((model.getMonth()) + (" ")) + (model.getYear());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.txtDrughospitalName, modelDrugName);
            TextViewBindingAdapter.setText(this.txtDrughospitalTotal, modelTotalJavaLangStringModelUnit);
            TextViewBindingAdapter.setText(this.txtDrughospitalMonth, modelMonthJavaLangStringModelYear);
        }
    }

    /**
     * Inflates activity_drug_hospital_list; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityDrugHospitalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_drug_hospital_list, root, attachToRoot);
    }
    /**
     * Binds a view that is already inflated; the view is expected to be this layout's root.
     */
    @NonNull
    public static ActivityDrugHospitalListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
