/*
 * Builds the concrete binding for the layout behind ActivityInformationBinding. The public
 * constructor has mapBindings walk the root view and collect views into a 46-slot array, using the
 * id-to-slot table built once in the static block. The private constructor casts each slot and
 * hands it to the base class in that class's parameter order. No expressions are bound, so one
 * dirty bit, 0x1, is enough: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import th.go.elreno.iHealthCare.R;

public class ActivityInformationBindingImpl extends ActivityInformationBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the array mapBindings returns; slot 0 is not
     * listed and holds the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the private constructor reads for that field; for
        // example R.id.scroll goes to slot 5, cast to NestedScrollView for scrollView, and
        // cons_activityinformation_address goes to slot 43, passed first as addressLayout.
        sViewsWithIds.put(R.id.cons_activityinformation_head, 1);
        sViewsWithIds.put(R.id.img_activityinformation_home, 2);
        sViewsWithIds.put(R.id.txt_activityinformation_title, 3);
        sViewsWithIds.put(R.id.txt_activityinformation_subtitle, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.txt_activityinformation_titleface, 6);
        sViewsWithIds.put(R.id.cv_activityinformation_titleface, 7);
        sViewsWithIds.put(R.id.cons_activityinformation_facebook, 8);
        sViewsWithIds.put(R.id.img_facebook, 9);
        sViewsWithIds.put(R.id.text_facebook, 10);
        sViewsWithIds.put(R.id.img_facebookopen, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.cons_activityinformation_mail, 13);
        sViewsWithIds.put(R.id.img_mail, 14);
        sViewsWithIds.put(R.id.text_mail, 15);
        sViewsWithIds.put(R.id.txt_activityinformation_detail, 16);
        sViewsWithIds.put(R.id.cv_activityinformation_detail, 17);
        sViewsWithIds.put(R.id.cons_activityinformation_raw, 18);
        sViewsWithIds.put(R.id.img_raw, 19);
        sViewsWithIds.put(R.id.text_raw, 20);
        sViewsWithIds.put(R.id.text_rawdetail, 21);
        sViewsWithIds.put(R.id.img_rawphon, 22);
        sViewsWithIds.put(R.id.line2, 23);
        sViewsWithIds.put(R.id.cons_activityinformation_price, 24);
        sViewsWithIds.put(R.id.img_price, 25);
        sViewsWithIds.put(R.id.text_price, 26);
        sViewsWithIds.put(R.id.text_pricedetail, 27);
        sViewsWithIds.put(R.id.img_pricephon, 28);
        sViewsWithIds.put(R.id.line3, 29);
        sViewsWithIds.put(R.id.cons_activityinformation_medic, 30);
        sViewsWithIds.put(R.id.img_medic, 31);
        sViewsWithIds.put(R.id.text_medic, 32);
        sViewsWithIds.put(R.id.text_medicdetail, 33);
        sViewsWithIds.put(R.id.img_medicphon, 34);
        sViewsWithIds.put(R.id.line4, 35);
        sViewsWithIds.put(R.id.cons_activityinformation_data, 36);
        sViewsWithIds.put(R.id.img_data, 37);
        sViewsWithIds.put(R.id.text_data, 38);
        sViewsWithIds.put(R.id.text_datadetail, 39);
        sViewsWithIds.put(R.id.img_dataphon, 40);
        sViewsWithIds.put(R.id.txt_activityinformation_address, 41);
        sViewsWithIds.put(R.id.cv_activityinformation_address, 42);
        sViewsWithIds.put(R.id.cons_activityinformation_address, 43);
        sViewsWithIds.put(R.id.img_address, 44);
        sViewsWithIds.put(R.id.text_address, 45);
    }

    /**
     * Root view, held apart from the base-class fields and taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the array length: one more than the highest slot, 45, so slots 0 to 45 all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private ActivityInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then one cast per base-constructor parameter; a slot holding a
        // different view class than its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[42]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[35]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag next ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    /**
     * Assigns 0x1 rather than OR-ing it in, since 0x1 is the only bit this binding uses;
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers hold; returns true from construction until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases because no observable is registered (count 0), so every call returns
     * false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // layout has no bound expressions; only clear the dirty state
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // From here hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
