/*
 * Holds the root LinearLayout and the four TextViews of the direct-pay detail dialog, all located
 * once by mapBindings from the id table built in the static block. The layout declares no
 * variables, so the dirty-flag cycle only ever carries one bit. The constructor calls
 * invalidateAll, which sets that bit and requests a rebind, and executeBindings then clears it
 * without touching any view. Instances come from inflate or bind, which both go through
 * DataBindingUtil and R.layout.dialog_directpay_detail.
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
 * Binding of dialog_directpay_detail, which has no variables: it only exposes the four value
 * views (AppHelpers.showDirectPayDetail fills them).
 */
public class DialogDirectpayDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // four text views take slots 1 to 4, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_dialogdirectpay_usetime, 1);
        sViewsWithIds.put(R.id.txt_dialogdirectpay_type, 2);
        sViewsWithIds.put(R.id.txt_dialogdirectpay_admin, 3);
        sViewsWithIds.put(R.id.txt_dialogdirectpay_card, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView txtDialogdirectpayUsetime;
    @NonNull
    public final TextView txtDialogdirectpayType;
    @NonNull
    public final TextView txtDialogdirectpayAdmin;
    @NonNull
    public final TextView txtDialogdirectpayCard;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogDirectpayDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must stay one more than the highest slot in sViewsWithIds, or the array read in
        // the private constructor would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDirectpayDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The trailing 0 registers no observable fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker the layout set on it before setRootTag
        // records this binding there.
        this.mboundView0.setTag(null);
        this.txtDialogdirectpayUsetime = (TextView) bindings[1];
        this.txtDialogdirectpayType = (TextView) bindings[2];
        this.txtDialogdirectpayAdmin = (TextView) bindings[3];
        this.txtDialogdirectpayCard = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below, and any non-zero value makes
                // hasPendingBindings return true until executeBindings zeroes it.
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
        // Nothing is stored here, and the method reports true for every id it is given.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a flag raised afterwards starts a
            // new pass instead of being lost.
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
    public static DialogDirectpayDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_directpay_detail, root, attachToRoot);
    }

    @NonNull
    public static DialogDirectpayDetailBinding bind(@NonNull View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
