/*
 * Binds a menu item layout that has no data variables. ViewDataBinding.mapBindings collects five
 * views, and the private constructor passes them to HospitalItemBindingBase, the root card
 * included. invalidateAll then schedules one pass, which only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import th.go.elreno.iHealthCare.R;

public class MenuItemBinding extends HospitalItemBindingBase {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the first executeBindings, so hasPendingBindings is true right after
     * construction.
     */
    private long mDirtyFlags = -1L;
    
    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in slot 0 and the four ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; every variable id is reported as set.
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
        return false;
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order, slot 4 before slot 3, because the base parameters
        // are positional and must match their types; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tag on cardView, then setRootTag stores this binding on root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_item_main, 1);
        sViewsWithIds.put(R.id.img_item_main, 2);
        sViewsWithIds.put(R.id.txt_itemmenu_title, 3);
        sViewsWithIds.put(R.id.img_itemnews_arrow, 4);
    }
}
