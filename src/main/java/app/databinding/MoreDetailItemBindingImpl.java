/*
 * Implements the attachment-text row: the root ConstraintLayout and the TextView are found by tag,
 * and a single binding copies model.text into textView. setModel stores the model, sets dirty bit
 * 0x1, notifies BR.model listeners and requests a rebind. executeBindings then takes and clears
 * the flags and writes the text when bit 0x1 or 0x2 is set. setVariable is the generic entry
 * point: it sends BR.model to setModel and turns down every other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import th.go.elreno.iHealthCare.BR;

public class MoreDetailItemBindingImpl extends MoreDetailItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There are no id lookups. The root (slot 0) and textView (slot 1) are both found by their
     * tags, which gives an array size of 2.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;

    public MoreDetailItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The public constructor maps the layout into a two-slot array, and the private one wires
        // the fields from that array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, viewsWithIds));
    }
    private MoreDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, and setModel never calls updateRegistration, so changes inside the
        // model are not observed. Only calling setModel again refreshes the text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root. Its tag is cleared just like textView's, because both views were
        // located by tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // The cast throws ClassCastException when a value of any other type arrives under
            // BR.model.
            setModel((app.model.file.TextItemModel) variable);
        } else {
            // false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.model.file.TextItemModel Model) {
        this.model = Model;
        synchronized(this) {
            // OR keeps any bit that is already pending, so a setModel made before the first pass
            // still ends in one rebind that covers both bits.
            dirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that BR.model changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * 0x2 marks the first pass, and setModel sets 0x1. Both fall under the 0x3 mask, so either one
     * rereads model.text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setModel that arrives during
            // this pass leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelText = null;
        app.model.file.TextItemModel model = this.model;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is read.
        // The model is still null at that point, so the view gets null until setModel follows.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model writes null text into textView.
            if (model != null) {
                // read model.text
                modelText = model.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, modelText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
