/*
 * Binds one DrugHistory record to a list row and writes its month and year as one line in the date
 * text view. setItem and whole-object changes on the observed item set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and rewrites
 * the text. The constructor's invalidateAll forces the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.DrugHistory;
import th.go.elreno.iHealthCare.BR;

public class ItemMedicineBinding extends ItemDrugSectionBinding  {

    /**
     * With no included layouts and no id map, both views come from tags: bindings[0] is the root
     * layout and bindings[1] the date text.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0 (0x1): item changed, bit 1 (0x2): full rebind
    private long dirtyFlags = -1;
    /**
     * The array is sized for 2 views, which the private constructor casts by index.
     */
    public ItemMedicineBinding(@Nullable DataBindingComponent component,
            @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemMedicineBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 1 reserves one observable slot, slot 0, which setItem fills through updateRegistration.
        super(component, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags used for mapping leaves the views untagged, and setRootTag then links
        // the root back to this binding.
        this.rootLayout.setTag(null);
        this.textDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Only BR._all marks the item dirty; any other field id returns false, so that change
     * schedules no rebind.
     */
    private boolean onChangeItem(@Nullable DrugHistory item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller knows it was not
        // handled.
        if (BR.item == variableId) {
            setItem((DrugHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DrugHistory item) {
        // Registering before the field is replaced moves the change listener from the old item to
        // the new one.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is replaced by the full-rebind
                // bit, which still passes the 0x3 test.
                dirtyFlags = 0x2;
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
            case 0 :
                return onChangeItem((DrugHistory) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving mid-binding sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrugHistory item = this.item;
        String textUtilsConcatItemMonthItemYear = null;
        String itemYear = null;
        String itemMonth = null;

        // Mask 0x3 covers both bits, so an item change (0x1) or a full rebind (0x2) recomputes the
        // text; month "M" and year "Y" give "M Y".
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.year
                    itemYear = item.getYear();
                    // read item.month
                    itemMonth = item.getMonth();
                }


                // month and year separated by a space
                textUtilsConcatItemMonthItemYear = itemMonth + " "
                    + itemYear;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textDate, textUtilsConcatItemMonthItemYear);
        }
    }
}
