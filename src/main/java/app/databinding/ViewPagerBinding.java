/*
 * Binds a layout made of a ViewPager, a CircleIndicator and a button, with no data variables.
 * ViewDataBinding.mapBindings gathers four views, and the private constructor passes three of them
 * to OnboardingBindingBase. invalidateAll then schedules a pass that only clears mDirtyFlags, so
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import th.go.elreno.iHealthCare.R;

public class ViewPagerBinding extends OnboardingBindingBase {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootView;
    /**
     * Starts with all bits set, so a pass is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    
    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; any variable id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in reverse, 3, 2, 1, to match the base parameter order of Button,
        // CircleIndicator, ViewPager; the 0 declares no observed fields.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (CircleIndicator) bindings[2]
            , (ViewPager) bindings[1]
            );
        // The root is kept here from slot 0 so its tag can be cleared before setRootTag stores
        // this binding on root.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.doneButton, 3);
    }
}
