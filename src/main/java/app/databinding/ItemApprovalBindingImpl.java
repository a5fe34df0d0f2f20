/*
 * Looks up the views of an approval list item and binds no data to them. The public constructor
 * lets mapBindings fill eight slots: slot 0 is the CardView at the root, and slots 1 to 7 are the
 * views listed by id. The private constructor hands these views to the base class. With no
 * observed fields and no expressions, the dirty-flag methods only track whether the one pass after
 * invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import th.go.elreno.iHealthCare.R;

public class ItemApprovalBindingImpl extends ItemHeaderBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists slots 1 to 7 by view id; slot 0, the root card, is not in this map.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_itemapproval_processor, 1);
        viewsWithIds.put(R.id.txt_itemapproval_processor, 2);
        viewsWithIds.put(R.id.img_itemapproval_privilege, 3);
        viewsWithIds.put(R.id.txt_itemapproval_privilege, 4);
        viewsWithIds.put(R.id.img_itemapproval_arrow, 5);
        viewsWithIds.put(R.id.txt_itemapproval_detailprocessor, 6);
        viewsWithIds.put(R.id.txt_itemapproval_detailprivilege, 7);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemApprovalBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ItemApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed, so onFieldChange below
        // has no slot to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag on the root card, and setRootTag ties root to this binding.
        this.itemCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and hasPendingBindings stays true until executeBindings zeroes
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist here, so nothing is stored, whatever the id.
        boolean variableSet = true;
        return variableSet;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
