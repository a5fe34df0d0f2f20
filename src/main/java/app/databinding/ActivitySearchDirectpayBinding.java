/*
 * Keeps the direct-pay search form in step with an Admission search model. setSearchModel
 * registers the model in observer slot 0. Its startDate, endDate and hospName notifications each
 * set their own dirty bit in onChangeSearchModel, and executeBindings then re-reads and writes
 * only the fields those bits select. The two EditTextClear date fields are filled from the model
 * only, while the hospital-name EditText also has a text watcher whose inverse listener writes
 * typed text into setHospName.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Admission;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.util.EditTextClear;

/**
 * Binding for the direct-pay search form (activity_search_directpay). The two date fields show
 * the search model's Buddhist-era start and end dates (the screen sets them from its pickers);
 * the hospital name is bound both ways.
 */
public class ActivitySearchDirectpayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id: the root and all three fields are located by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final EditTextClear edtActivitysearchdirectpayDate;
    @NonNull
    public final EditTextClear edtActivitysearchdirectpayTodate;
    @NonNull
    public final EditText edtActivitysearchdirectpayHospname;
    // variables
    @Nullable
    private Admission mSearchModel;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener edtActivitysearchdirectpayHospnameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of the hospital-name field once its watcher is attached; with no
        // search model set, the text is stored nowhere but the view.
        @Override
        public void onChange() {
            // Inverse of searchModel.hospName
            //         is searchModel.setHospName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtActivitysearchdirectpayHospname);
            // localize variables for thread safety
            // searchModel
            Admission searchModel = mSearchModel;
            // searchModel != null
            boolean searchModelJavaLangObjectNull = false;



            searchModelJavaLangObjectNull = (searchModel) != (null);
            if (searchModelJavaLangObjectNull) {




                // If setHospName notifies BR.hospName, bit 0x8 is set and the next pass rewrites
                // the field from getHospName.
                searchModel.setHospName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchDirectpayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, start date, end date, hospital name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDirectpayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the search model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cast to EditTextClear; TextViewBindingAdapter.setText accepts it, so it is a TextView
        // subtype.
        this.edtActivitysearchdirectpayDate = (EditTextClear) bindings[1];
        this.edtActivitysearchdirectpayDate.setTag(null);
        this.edtActivitysearchdirectpayTodate = (EditTextClear) bindings[2];
        this.edtActivitysearchdirectpayTodate.setTag(null);
        this.edtActivitysearchdirectpayHospname = (EditText) bindings[3];
        this.edtActivitysearchdirectpayHospname.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-binding bit, included in every mask below, so the first pass
                // fills all three fields and attaches the hospital-name watcher.
                mDirtyFlags = 0x10L;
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
        if (BR.searchModel == variableId) {
            setSearchModel((Admission) variable);
        }
        else {
            // Ids other than BR.searchModel are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchModel(@Nullable Admission SearchModel) {
        // Switches observation to the new model and stops listening to the old one; null only
        // unregisters.
        updateRegistration(0, SearchModel);
        this.mSearchModel = SearchModel;
        synchronized(this) {
            // 0x1 belongs to all three field masks, so a new model refreshes every field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchModel);
        super.requestRebind();
    }
    @Nullable
    public Admission getSearchModel() {
        return mSearchModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchModel((Admission) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchModel(Admission SearchModel, int fieldId) {
        // A whole-object notice is handled like a new model, refreshing all three fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.startDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.endDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hospName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties of the model return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so bits set during the pass
            // survive to the next.
            mDirtyFlags = 0;
        }
        java.lang.String searchModelStartDate = null;
        java.lang.String searchModelEndDate = null;
        java.lang.String searchModelHospName = null;
        Admission searchModel = mSearchModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each field's mask is 0x10|0x1 plus its own bit: 0x13 start date, 0x15 end date, 0x19
            // hospital name. Example: an endDate notice gives 0x4; only 0x4&0x15 is nonzero, so
            // only the end-date field is read and written.
            if ((dirtyFlags & 0x13L) != 0) {

                    // A null model leaves the value null and the field is emptied.
                    if (searchModel != null) {
                        // read searchModel.startDate
                        searchModelStartDate = searchModel.getStartDate();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (searchModel != null) {
                        // read searchModel.endDate
                        searchModelEndDate = searchModel.getEndDate();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (searchModel != null) {
                        // read searchModel.hospName
                        searchModelHospName = searchModel.getHospName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edtActivitysearchdirectpayDate, searchModelStartDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edtActivitysearchdirectpayTodate, searchModelEndDate);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edtActivitysearchdirectpayHospname, searchModelHospName);
        }
        // The watcher is attached only on a whole-binding pass, so later model changes do not
        // re-add it.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.edtActivitysearchdirectpayHospname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtActivitysearchdirectpayHospnameandroidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): searchModel
        flag 1 (0x2L): searchModel.startDate
        flag 2 (0x4L): searchModel.endDate
        flag 3 (0x8L): searchModel.hospName
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
