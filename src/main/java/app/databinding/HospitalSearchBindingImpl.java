/*
 * Ties the hospital-name search field to HospitalInfo.hospThName on a search screen whose other
 * views are only looked up. setViewModel registers the model in slot 0 and sets bit 0x1, and
 * onFieldChange and onViewModelChanged turn later model notices into bits 0x1 or 0x2 of
 * dirtyFlags. executeBindings takes those bits, copies hospThName into nameInput and, on a pass
 * started by invalidateAll, attaches nameWatcher. dirtyFlags starts at -1L and is only read or
 * written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.HospitalInfo;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * Binds HospitalInfo.hospThName to nameInput in both directions. The property fills the field, and
 * typing writes back through nameWatcher.
 */
public class HospitalSearchBindingImpl extends ActivityHospitalSearchBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 32 are found by id. Slot 0 (root) and slot 1 (nameInput) are found by their tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll, 2);
        viewsWithIds.put(R.id.cardview, 3);
        viewsWithIds.put(R.id.guideline1, 4);
        viewsWithIds.put(R.id.img_activityhospitalsearch_city, 5);
        viewsWithIds.put(R.id.txt_activityhospitalsearch_city, 6);
        viewsWithIds.put(R.id.edt_activityhospitalsearch_city, 7);
        viewsWithIds.put(R.id.v_line1, 8);
        viewsWithIds.put(R.id.txt_activityhospitalsearch_type, 9);
        viewsWithIds.put(R.id.txt_activityhospitalsearch_typeselect, 10);
        viewsWithIds.put(R.id.cons_activityhospitalsearch_type, 11);
        viewsWithIds.put(R.id.liner_activityhospitalsearch_medicine, 12);
        viewsWithIds.put(R.id.img_activityhospitalsearch_medicine, 13);
        viewsWithIds.put(R.id.liner_activityhospitalsearch_privatesector, 14);
        viewsWithIds.put(R.id.img_activityhospitalsearch_privatesector, 15);
        viewsWithIds.put(R.id.img_activityhospitalsearch_name, 16);
        viewsWithIds.put(R.id.txt_activityhospitalsearch_name, 17);
        viewsWithIds.put(R.id.v_line2, 18);
        viewsWithIds.put(R.id.txt_activityhospitalsearch_diseases, 19);
        viewsWithIds.put(R.id.txt_activityhospitalsearch_diseasesselect, 20);
        viewsWithIds.put(R.id.cons_activityhospitalsearch_diseasestype, 21);
        viewsWithIds.put(R.id.liner_activityhospitalsearch_kidneyFlag, 22);
        viewsWithIds.put(R.id.img_activityhospitalsearch_kidneyFlag, 23);
        viewsWithIds.put(R.id.liner_activityhospitalsearch_cancerFlag, 24);
        viewsWithIds.put(R.id.img_activityhospitalsearch_cancerFlag, 25);
        viewsWithIds.put(R.id.v_line3, 26);
        viewsWithIds.put(R.id.txt_activityhospitalsearch_advance, 27);
        viewsWithIds.put(R.id.txt_activityhospitalsearch_advanceselect, 28);
        viewsWithIds.put(R.id.cons_activityhospitalsearch_advance, 29);
        viewsWithIds.put(R.id.liner_activityhospitalsearch_advanceFlag, 30);
        viewsWithIds.put(R.id.img_activityhospitalsearch_advanceFlag, 31);
        viewsWithIds.put(R.id.btn_hospital_search, 32);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of nameInput and stores it with setHospThName; with no view model
        // set, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.hospThName
            String hospitalName = TextViewBindingAdapter.getTextString(nameInput);
            // The field is copied once so that the null check and the setter act on the same
            // reference.
            HospitalInfo __viewModel = viewModel;
            boolean __viewModelJavaLangObjectNull = (__viewModel) != null;
            if (__viewModelJavaLangObjectNull) {

                __viewModel.setHospThName(hospitalName);
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = -1L;

    /**
     * mapBindings fills 33 slots, 0 to 32, which the private constructor unpacks.
     */
    public HospitalSearchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includes, viewsWithIds));
    }
    private HospitalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the view model, in slot 0, is observed.
        // The remaining views are cast from their slots and kept by the base class.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (th.go.elreno.iHealthCare.util.EditTextClear) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            );
        this.nameInput.setTag(null);
        // rootLayout, slot 0, is stored here rather than in the base class. Its tag and the tag of
        // nameInput are cleared after lookup, and setRootTag ties root to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4. Because 0x7 includes it, the next pass fills nameInput and also attaches
     * nameWatcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1L, so a pass is pending from construction on and stays
            // pending until executeBindings zeroes it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onViewModelChanged((HospitalInfo) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is the whole object, 50 is hospThName
    private boolean onViewModelChanged(HospitalInfo ViewModel, int fieldId) {
        // Returning true lets the base class schedule a rebind. BR._all sets 0x1, the same bit as
        // a new model, so it also refreshes nameInput. An unrelated property id sets no bit and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hospThName) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((HospitalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HospitalInfo ViewModel) {
        // updateRegistration moves the slot-0 listener to the new model, so its hospThName notices
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies inside the 0x7 mask, so the next pass reloads nameInput from the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The local dirtyFlags shadows the field, which is why the field is reached through
        // this.dirtyFlags below. The copy and reset happen under the lock, so bits set during a
        // pass survive to the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelHospThName = null;
        HospitalInfo viewModel = this.viewModel;

        // Worked case: typing writes through nameWatcher. If the model then reports hospThName,
        // bit 0x2 is set, 0x7 & 0x2 is nonzero, and the text is read back and set on nameInput.
        if ((dirtyFlags & 0x7L) != 0) {


            // A null view model writes null text into nameInput.
            if (viewModel != null) {
                // read viewModel.hospThName
                viewModelHospThName = viewModel.getHospThName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The model read and this write share the mask 0x7, so any one of the three bits
            // refreshes the field.
            TextViewBindingAdapter.setText(this.nameInput, viewModelHospThName);
        }
        // nameWatcher is attached only on passes with 0x4, that is after invalidateAll, and not on
        // each property change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hospThName
        flag 2 (0x4L): android.databinding.doNotUse.hasBindings
    flag mapping end*/
}
