/*
 * Keeps the model in step through one dirty-bit word, mDirtyFlags, which every path touches under
 * synchronized(this). setViewModel registers the model in observer slot 0 and sets bit 0x1.
 * Property notifications reach onFieldChange and onChangeViewModel, which set one bit per
 * property: 0x2 pid, 0x4 firstName, 0x8 lastName, 0x10 birthDate, 0x20 bankAcc; invalidateAll sets
 * 0x40. executeBindings takes and clears the flags, reads only properties whose mask matches, and
 * pushes them into the fields. A 0x40 pass also attaches the text watchers that run the write-back
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.MemberProfile;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * Binding for the reset-password screen, built on the register screen's base class. It keeps text
 * fields and the MemberProfile view model in step: four fields both ways and birthDateEdit one way.
 */
public class ActivityResetPasswordBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only views with no bound expression, at slots 6 to 12; the root (slot 0) and the five
     * edit fields (slots 1 to 5) are not in this table, yet the constructor reads them from the
     * same array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_activityresetpassword_cardview, 6);
        sViewsWithIds.put(R.id.img_activityresetpassword_idcard, 7);
        sViewsWithIds.put(R.id.img_activityresetpassword_name, 8);
        sViewsWithIds.put(R.id.img_activityresetpassword_birthdate, 9);
        sViewsWithIds.put(R.id.img_activityresetpassword_bookbank, 10);
        sViewsWithIds.put(R.id.txt_activityresetpassword_bookbankremark, 11);
        sViewsWithIds.put(R.id.btn_activityresetpassword_submit, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // two-way binding: write edited text back into the view model
    private InverseBindingListener bookBankEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's text as it is at the moment of the change, not a value kept from
            // the last bind.
            String localBankAcc = TextViewBindingAdapter.getTextString(bookBankEdit);
            // Copies the field once, so the null check and the setter call act on the same object
            // even if setViewModel swaps it in between.
            MemberProfile cacheViewModel = viewModel;

            boolean viewModelJavaLangObjectNull;
            viewModelJavaLangObjectNull = (cacheViewModel) != (null);
            // With no view model set, the typed text is stored nowhere.
            if (viewModelJavaLangObjectNull) {
                cacheViewModel.setBankAcc(localBankAcc);
            }
        }
    };
    /**
     * Each listener writes its field's text to the same MemberProfile property that
     * executeBindings reads into that field. birthDateEdit has no listener, so typing in it is not
     * written back.
     */
    private InverseBindingListener idCardEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String localPid = TextViewBindingAdapter.getTextString(idCardEdit);
            MemberProfile cacheViewModel = viewModel;

            boolean viewModelJavaLangObjectNull;
            viewModelJavaLangObjectNull = (cacheViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                cacheViewModel.setPid(localPid);
            }
        }
    };
    private InverseBindingListener nameEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String localFirstName = TextViewBindingAdapter.getTextString(nameEdit);
            MemberProfile cacheViewModel = viewModel;

            boolean viewModelJavaLangObjectNull;
            viewModelJavaLangObjectNull = (cacheViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                cacheViewModel.setFirstName(localFirstName);
            }
        }
    };
    private InverseBindingListener surnameEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String localLastName = TextViewBindingAdapter.getTextString(surnameEdit);
            MemberProfile cacheViewModel = viewModel;

            boolean viewModelJavaLangObjectNull;
            viewModelJavaLangObjectNull = (cacheViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                cacheViewModel.setLastName(localLastName);
            }
        }
    };
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * 13 slots: the root at 0, the edit fields at 1 to 5 and the static table's views at 6 to 12.
     */
    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which setViewModel uses for the MemberProfile; the casts
        // follow ActivityRegisterBinding's constructor parameter order, and slot 4 must hold an
        // EditTextClear.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (th.go.elreno.iHealthCare.util.EditTextClear) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the tags on the five edit fields that executeBindings writes to.
        this.birthDateEdit.setTag(null);
        this.bookBankEdit.setTag(null);
        this.idCardEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.surnameEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x40, so the first executeBindings fills all five fields and attaches the watchers.
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask in executeBindings, so this one bit forces every read, every text
     * write and the watcher setup; assigning instead of OR-ing loses nothing for that reason.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
     * Moves observer slot 0 to the new model before storing it, then sets 0x1, which every read
     * mask includes, so all five fields refresh from the new model; with a null model each field
     * receives null. It does not set 0x40, so watchers attached earlier stay in place and, because
     * they read viewModel when they fire, write to the new model.
     */
    @Override
    public void setViewModel(@Nullable MemberProfile ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MemberProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MemberProfile) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id into its dirty bit and returns true to request a rebind; an unrecognized
     * id returns false. For example BR.lastName sets 0x8, and in executeBindings only mask 0x49
     * contains 0x8, so only surnameEdit is read and rewritten.
     */
    private boolean onChangeViewModel(MemberProfile ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.pid) {
            // pid
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.firstName) {
            // firstName
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.lastName) {
            // lastName
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.birthDate) {
            // birthDate
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.bankAcc) {
            // bankAcc
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets a new bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBirthDate = null;
        java.lang.String viewModelBankAcc = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelPid = null;
        java.lang.String viewModelLastName = null;
        MemberProfile viewModel = this.viewModel;

        // 0x7f covers all seven bits; each inner mask is its property bit plus 0x1 and 0x40. For
        // example 0x51 = 0x40 | 0x10 | 0x1, so birthDate is re-read on a full rebind, a new view
        // model or a birthDate notification.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                // read viewModel != null ? viewModel.birthDate : null
                viewModelBirthDate = ((viewModel) != (null)) ? (viewModel.getBirthDate()) : (null);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel != null ? viewModel.bankAcc : null
                viewModelBankAcc = ((viewModel) != (null)) ? (viewModel.getBankAcc()) : (null);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                // read viewModel != null ? viewModel.lastName : null
                viewModelLastName = ((viewModel) != (null)) ? (viewModel.getLastName()) : (null);
            }
            if ((dirtyFlags & 0x43L) != 0) {

                // read viewModel != null ? viewModel.pid : null
                viewModelPid = ((viewModel) != (null)) ? (viewModel.getPid()) : (null);
            }
            if ((dirtyFlags & 0x45L) != 0) {

                // read viewModel != null ? viewModel.firstName : null
                viewModelFirstName = ((viewModel) != (null)) ? (viewModel.getFirstName()) : (null);
            }
        }
        // Write masks repeat the read masks, so a field is written only in a pass that read its
        // value, and the other fields keep their text.
        if ((dirtyFlags & 0x51L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text has not
            // changed, which stops a write-back from echoing into a second write.
            TextViewBindingAdapter.setText(this.birthDateEdit, viewModelBirthDate);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.bookBankEdit, viewModelBankAcc);
        }
        // Watchers are attached only on a 0x40 pass, never from setViewModel or a property change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.bookBankEdit, null, null, null, bookBankEditListener);
            TextViewBindingAdapter.setTextWatcher(this.idCardEdit, null, null, null, idCardEditListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditListener);
            TextViewBindingAdapter.setTextWatcher(this.surnameEdit, null, null, null, surnameEditListener);
        }
        // On a 0x40 pass, idCardEdit, nameEdit and surnameEdit are filled after their watchers are
        // attached, so a fill that changes their text calls the listener, which writes that text
        // back to the view model; bookBankEdit is filled before its watcher is set.
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.idCardEdit, viewModelPid);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewModelFirstName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.surnameEdit, viewModelLastName);
        }
    }
}
