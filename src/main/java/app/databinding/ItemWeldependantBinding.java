/*
 * Gives the dependant card its two views, the CardView root and the name TextView, and binds no
 * data to them. The constructor maps the layout into a two-slot array, assigns the views and calls
 * invalidateAll. The executeBindings pass that follows only clears the dirty flag, so any text the
 * caller wrote into the name view stays as it is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import th.go.elreno.iHealthCare.R;

/**
 * Welfare dependant row. No variables: whoever inflates it sets the name text.
 */
public class ItemWeldependantBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The name view is found by its id and goes into slot 1. Slot 0, the root, is found by its
        // binding tag.
        sViewsWithIds.put(R.id.txt_itemweldependant_name, 1);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView txtItemweldependantName;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemWeldependantBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of size 2, indexed by the slots set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWeldependantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = (CardView) bindings[0];
        // Clears the tag that mapBindings used to find the root. The name view was found by id, so
        // its tag is not cleared.
        this.cardView.setTag(null);
        this.txtItemweldependantName = (TextView) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag 0x1. Either way,
                // hasPendingBindings reports true until executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no field change can
        // arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so an invalidateAll that runs
            // at the same time sets a bit that waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end flag mapping
}
