/*
 * Shows a MemberProfile's full name and due name in two TextViews and exposes the menu
 * RecyclerView and two image buttons. setPatient registers the profile in observer slot 0. Its
 * fullName and dueName notifications become dirty bits in onChangePatient, and executeBindings
 * reads and writes only the text the set bits call for. Nothing flows back from the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MemberProfile;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * Main menu: the member's name and type over the menu grid, with the password and logout buttons.
 */
public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the buttons and the menu list are found by id; the two name TextViews in slots 1
        // and 2 are found by binding tag.
        sViewsWithIds.put(R.id.search_button, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.menu_recycler_view, 5);
    }
    // views
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView menuRecyclerView;
    @NonNull
    public final ImageButton searchButton;
    @NonNull
    public final TextView txtActivitymainDuename;
    @NonNull
    public final TextView txtActivitymainFullname;
    // variables
    @Nullable
    protected MemberProfile mPatient;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, full name, due name, search button, action button, menu list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, holding the patient.
        super(bindingComponent, root, 1);
        this.actionButton = (ImageButton) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuRecyclerView = (RecyclerView) bindings[5];
        this.searchButton = (ImageButton) bindings[3];
        // Only views with bound text have their tags cleared; the buttons and list are left as
        // found.
        this.txtActivitymainDuename = (TextView) bindings[2];
        this.txtActivitymainDuename.setTag(null);
        this.txtActivitymainFullname = (TextView) bindings[1];
        this.txtActivitymainFullname.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces both texts to be read on the next pass, whatever the patient state.
                mDirtyFlags = 0x8L;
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
        if (BR.patient == variableId) {
            setPatient((MemberProfile) variable);
        }
        else {
            // Unknown variable ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatient(@Nullable MemberProfile Patient) {
        // Re-points observation to the new profile and drops the old one; passing null clears both
        // names on the next pass.
        updateRegistration(0, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }
    @Nullable
    public MemberProfile getPatient() {
        return mPatient;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePatient((MemberProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangePatient(MemberProfile Patient, int fieldId) {
        // A whole-object change sets the same bit as a new patient, so both names are re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dueName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties of the profile report false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps notices that arrive during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        MemberProfile patient = mPatient;
        java.lang.String patientFullName = null;
        java.lang.String patientDueName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb (0x8|0x2|0x1) covers the full name. Example: after a dueName notice the flags
            // are 0x4; 0x4&0xb is 0, so only the due-name text is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {

                    // A null patient leaves the string null and the TextView is emptied.
                    if (patient != null) {
                        // read patient.fullName
                        patientFullName = patient.getFullName();
                    }
            }
            // 0xd (0x8|0x4|0x1) covers the due name.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (patient != null) {
                        // read patient.dueName
                        patientDueName = patient.getDueName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.txtActivitymainDuename, patientDueName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.txtActivitymainFullname, patientFullName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patient
        flag 1 (0x2L): patient.fullName
        flag 2 (0x4L): patient.dueName
        flag 3 (0x8L): null
    flag mapping end*/
    //end flag mapping
}
