/*
 * Wraps the hospital search layout as a binding with no data variables. The public constructor has
 * ViewDataBinding.mapBindings collect 21 views into an array, and the private constructor casts
 * each slot and hands them to HospitalSearchBindingBase as typed fields. It then calls
 * invalidateAll to schedule a first pass. That pass, executeBindings, only clears mDirtyFlags, so
 * the flag merely tracks whether a pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import th.go.elreno.iHealthCare.R;
import th.go.elreno.iHealthCare.util.EditTextClear;

public class HospitalSearchBinding extends HospitalSearchBindingBase {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array; slot 0, the root, is not
     * listed here, and slots 1 to 20 cover the rest.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    
    public HospitalSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 21 is the root in slot 0 plus the 20 id slots filled in the static
        // block; a view found for an id lands at the index listed there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any set bit is enough, since executeBindings has no
            // per-view work.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variable is stored; any id is reported as set and the value is dropped.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the flag so hasPendingBindings
            // turns false.
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0)
                return true;
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is built with 0 observed local fields, so no field change is ever acted on.
        return false;
    }

    private HospitalSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: each slot index must match the base constructor's parameter
        // type, or the cast throws ClassCastException; the 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (EditTextClear) bindings[5]
            , (EditText) bindings[16]
            , (Guideline) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[20]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[6]
            , (View) bindings[17]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.guideline1, 2);
        sViewsWithIds.put(R.id.img_activityhospitalsearch_city, 3);
        sViewsWithIds.put(R.id.txt_activityhospitalsearch_city, 4);
        sViewsWithIds.put(R.id.edt_activityhospitalsearch_city, 5);
        sViewsWithIds.put(R.id.v_line1, 6);
        sViewsWithIds.put(R.id.txt_activityhospitalsearch_type, 7);
        sViewsWithIds.put(R.id.txt_activityhospitalsearch_typeselect, 8);
        sViewsWithIds.put(R.id.cons_activityhospitalsearch_type, 9);
        sViewsWithIds.put(R.id.liner_activityhospitalsearch_medicine, 10);
        sViewsWithIds.put(R.id.img_activityhospitalsearch_medicine, 11);
        sViewsWithIds.put(R.id.liner_activityhospitalsearch_privatesector, 12);
        sViewsWithIds.put(R.id.img_activityhospitalsearch_privatesector, 13);
        sViewsWithIds.put(R.id.img_activityhospitalsearch_name, 14);
        sViewsWithIds.put(R.id.txt_activityhospitalsearch_name, 15);
        sViewsWithIds.put(R.id.edt_activityhospitalsearch_name, 16);
        sViewsWithIds.put(R.id.v_line2, 17);
        sViewsWithIds.put(R.id.txt_activityhospitalsearch_diseases, 18);
        sViewsWithIds.put(R.id.txt_activityhospitalsearch_diseasesselect, 19);
        sViewsWithIds.put(R.id.rv_activityhospitalsearch_diseases, 20);
    }
}
