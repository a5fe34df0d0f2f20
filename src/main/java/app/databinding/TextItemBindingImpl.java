/*
 * Binds the dateHeader of a ListItem to the single text view of a list row. setModel or a change
 * on the registered item sets a dirty bit. executeBindings then clears the bits under the lock,
 * reads dateHeader once and writes it to the text view. Any of the three bits triggers the same
 * read and write, so the bits decide only whether work is pending, not which view to touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ListItem;
import th.go.elreno.iHealthCare.BR;

public class TextItemBindingImpl extends TextItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped and there are no included layouts, so mapBindings finds both the root
        // and the text view from their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mBoundLayout;

    public TextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two slots: slot 0 is the root ConstraintLayout and slot 1 is the text view
        // passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0 for the ListItem registered in setModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mBoundLayout = (ConstraintLayout) bindings[0];
        this.mBoundLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means invalidate all, 0x1 a new model, and 0x2 a dateHeader change.
                // executeBindings masks with 0x7, so any one of them rebinds the text.
                mDirtyFlags = 0x4L;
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
     * updateRegistration(0, ...) moves observation from any earlier item to the new one. With a
     * null item, the next pass writes null to the text view.
     */
    @Override
    public void setModel(@Nullable ListItem Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Only BR.model is accepted, and any other id returns false. A value that is not a ListItem
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ListItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change or a dateHeader change marks the row dirty. Any other property id
     * returns false, so no rebind is scheduled.
     */
    private boolean onChangeModel(ListItem Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dateHeader) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



    /**
     * Taking and zeroing the flags under the lock lets a change that arrives during the pass set
     * fresh bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDateHeader = null;
        // Reading model into a local keeps the whole pass on one object, even if setModel runs
        // meanwhile.
        ListItem model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.dateHeader
                    modelDateHeader = model.getDateHeader();
                }
        }
        // Uses the same mask as the read block, so a dirty pass always overwrites the text, with
        // null when the model is null.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textView, modelDateHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
