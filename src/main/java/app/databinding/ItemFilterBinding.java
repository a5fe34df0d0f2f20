/*
 * Gives direct access to a filter row's LinearLayout root and its TextView without binding any
 * data. The root arrives through its binding tag at slot 0 and the text through its id at slot 1.
 * After construction the flag methods only track one pending full rebind, which executeBindings
 * clears without writing to either view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import th.go.elreno.iHealthCare.R;

/**
 * Binding of item_filter, which has no variables: SearchAdapter sets the row text (filterItem)
 * and the row's click listener (filterRow, the root).
 */
public class ItemFilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the text is mapped by id; slot 0 is the root, hence the 2 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.filter_item, 1);
    }
    // views
    @NonNull
    public final LinearLayout filterRow;
    @NonNull
    public final TextView filterItem;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding observes no local fields.
        super(bindingComponent, root, 0);
        this.filterRow = (LinearLayout) bindings[0];
        this.filterRow.setTag(null);
        // The text is found by id, so unlike the root's, its tag is not cleared.
        this.filterItem = (TextView) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the initial pending pass.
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
        // Returns true for every id without storing a value.
        boolean variableSet = true;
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
        // Clears the pending bit, so hasPendingBindings returns false afterward until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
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
    //end

    @NonNull
    public static ItemFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the ItemFilterBinding for the inflated item_filter; attachToRoot decides whether
        // the row joins root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_filter, root, attachToRoot);
    }

    @NonNull
    public static ItemFilterBinding bind(@NonNull View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
