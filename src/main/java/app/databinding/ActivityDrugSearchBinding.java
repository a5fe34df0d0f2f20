/*
 * Serves a layout with no bound expressions. It maps ten views, passes nine of them to the
 * FilterBindingBase constructor and keeps only the root itself, so the spinners, labels,
 * guideline, line and button are reached through the base class's fields. The dirty flag,
 * invalidation and executeBindings still run, but no view is ever written. For the same reason
 * setVariable stores nothing and onFieldChange has no cases.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import th.go.elreno.iHealthCare.R;

/**
 * Drug-history search card (activity_drug_search). No variables: the spinners and the button are
 * read and wired by DrugSearchActivity.
 */
public class ActivityDrugSearchBinding extends FilterBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every child view is mapped by id to an index from 1 to 9; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.guideline1, 2);
        sViewsWithIds.put(R.id.txt_drugsearch_year, 3);
        sViewsWithIds.put(R.id.year_spinner, 4);
        sViewsWithIds.put(R.id.txt_drugsearch_month, 5);
        sViewsWithIds.put(R.id.month_start_spinner, 6);
        sViewsWithIds.put(R.id.month_end_spinner, 7);
        sViewsWithIds.put(R.id.v_line1, 8);
        sViewsWithIds.put(R.id.btn_drugsearch_search, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDrugSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDrugSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the FilterBindingBase constructor, not the index order: the
        // button (9) comes first and the year spinner (4) last. Three arguments are Spinners and
        // two are TextViews, so swapping them would still compile but would pass the wrong view to
        // a field. The leading 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.Spinner) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just keeps hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the whole effect of a rebind here, since there
            // is nothing to write to the views.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
