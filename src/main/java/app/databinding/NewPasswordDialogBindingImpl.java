/*
 * Connects a new-password dialog layout with no bound data to typed view fields. The constructor
 * fills four slots through mapBindings, passes the three id-mapped views to its superclass and
 * keeps the root layout itself, then schedules a pass. With no variables or observables, the dirty
 * flag only records whether that pass has run yet.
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

public class NewPasswordDialogBindingImpl extends NewPasswordDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are filled by id lookup. Slot 0 is the root, which is why mapBindings is
        // asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_dialognewpassword_lock, 1);
        sViewsWithIds.put(R.id.edt_dialognewpassword_new, 2);
        sViewsWithIds.put(R.id.edt_dialognewpassword_anew, 3);
    }
    @NonNull
    private final ConstraintLayout mBoundLayout;

    public NewPasswordDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewPasswordDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, since nothing is ever registered. The views go to the
        // superclass in the order slot 3, slot 2, then slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The root is cast to ConstraintLayout and kept here, and its binding tag is cleared the
        // same way as in the other bindings.
        this.mBoundLayout = (ConstraintLayout) bindings[0];
        this.mBoundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this class's only flag. Any nonzero value makes hasPendingBindings() report pending work.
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

    /**
     * Returns true for any id, but stores nothing and schedules no rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no registered observables, no change is handled, and false is returned for every slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views. A pass only clears the flags, so hasPendingBindings() returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
