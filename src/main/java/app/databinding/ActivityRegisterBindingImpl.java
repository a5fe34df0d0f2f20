/*
 * Keeps the MemberProfile held in person in step with a registration form: birth date, bank
 * account, id card, first and last name, phone and email. Changes from the model arrive through
 * onFieldChange and onViewModelChanged, which set one bit per property in mDirtyFlags.
 * executeBindings later takes and clears those bits and copies only the affected properties into
 * their fields. Typing in six of the fields runs an InverseBindingListener that writes the text
 * back into the current person, while the birth-date field is only filled from the model. Bit
 * 0x100, set by invalidateAll, forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.MemberProfile;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

public class ActivityRegisterBindingImpl extends PersonEditBindingBase {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views with no binding expression to slots 8 to 17 of the array from
     * mapBindings. Slots 0 to 7 hold the scroll view and the seven edit fields, whose tags the
     * constructor clears.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cv_activityregister_cardview, 8);
        viewsWithIds.put(R.id.img_activityregister_idcard, 9);
        viewsWithIds.put(R.id.img_activityregister_name, 10);
        viewsWithIds.put(R.id.img_activityregister_birthdate, 11);
        viewsWithIds.put(R.id.img_activityregister_bookbank, 12);
        viewsWithIds.put(R.id.txt_activityregister_bookbankremark, 13);
        viewsWithIds.put(R.id.img_activityregister_phone, 14);
        viewsWithIds.put(R.id.img_activityregister_email, 15);
        viewsWithIds.put(R.id.txt_activityregister_note, 16);
        viewsWithIds.put(R.id.btn_activityregister_submit, 17);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bookBankEditWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of bookBankEdit changes: the current text is read and stored with
        // setBankAcc, and dropped when person is null. The other five watchers below follow the
        // same pattern for their own field and setter.
        @Override
        public void onChange() {
            // Inverse of person.bankAcc
            String bankAcc = TextViewBindingAdapter.getTextString(bookBankEdit);
            // person is copied once so that the null check and the setter act on the same
            // reference.
            MemberProfile __person = person;
            boolean __personJavaLangObjectNull = (__person) != null;
            if (__personJavaLangObjectNull) {

                __person.setBankAcc(bankAcc);
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailEditWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.email
            String email = TextViewBindingAdapter.getTextString(emailEdit);
            MemberProfile __person = person;
            boolean __personJavaLangObjectNull = (__person) != null;
            if (__personJavaLangObjectNull) {

                __person.setEmail(email);
            }
        }
    };
    private androidx.databinding.InverseBindingListener idCardEditWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.pid
            String pid = TextViewBindingAdapter.getTextString(idCardEdit);
            MemberProfile __person = person;
            boolean __personJavaLangObjectNull = (__person) != null;
            if (__personJavaLangObjectNull) {

                __person.setPid(pid);
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameEditWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.firstName
            String firstName = TextViewBindingAdapter.getTextString(nameEdit);
            MemberProfile __person = person;
            boolean __personJavaLangObjectNull = (__person) != null;
            if (__personJavaLangObjectNull) {

                __person.setFirstName(firstName);
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEditWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.mobilePhone
            String mobilePhone = TextViewBindingAdapter.getTextString(phoneEdit);
            MemberProfile __person = person;
            boolean __personJavaLangObjectNull = (__person) != null;
            if (__personJavaLangObjectNull) {

                __person.setMobilePhone(mobilePhone);
            }
        }
    };
    private androidx.databinding.InverseBindingListener surnameEditWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.lastName
            String lastName = TextViewBindingAdapter.getTextString(surnameEdit);
            MemberProfile __person = person;
            boolean __personJavaLangObjectNull = (__person) != null;
            if (__personJavaLangObjectNull) {

                __person.setLastName(lastName);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an 18-slot array, slots 0 to 17, which the
     * private constructor unpacks.
     */
    public ActivityRegisterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only person, in slot 0, is observed. The views are
     * cast from their slots and handed to the base class in the order its constructor expects.
     */
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (th.go.elreno.iHealthCare.util.EditTextClear) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // These views were located through their binding tags. Each tag is cleared once the view
        // is found, and setRootTag then ties root to this binding.
        this.clearEdit.setTag(null);
        this.bookBankEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.idCardEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.surnameEdit.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Starting with invalidateAll makes the first executeBindings fill every field and attach
        // the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so other pending bits are replaced by 0x100. Every property
            // mask in executeBindings contains 0x100, so the next pass still refreshes all seven
            // fields.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The field starts at -1L, so this is true from
            // construction on, until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the person variable exists; any other id leaves state untouched and returns false.
        if (BR.person == variableId) {
            setPerson((MemberProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered in setPerson, is the only observed slot; a change reported for any
        // other slot is ignored.
        switch (localFieldId) {
        case 0 :
            return onViewModelChanged((MemberProfile) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated binding ids of the person's properties
    private boolean onViewModelChanged(MemberProfile Person, int fieldId) {
        // Each known property id sets its own bit and returns true, so the base class schedules a
        // rebind. BR._all sets 0x1, the same bit as replacing person, so every field refreshes. An
        // unknown id sets nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pid) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.birthDate) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.bankAcc) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.mobilePhone) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPerson(@Nullable MemberProfile Person) {
        // updateRegistration moves the slot-0 listener to the new person, so its later property
        // changes reach onFieldChange.
        updateRegistration(0, Person);
        this.person = Person;
        synchronized(this) {
            // Bit 0x1 is part of every field mask, so the next pass reloads all seven fields from
            // the new person. If person is null, the fields are set to null text.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that person changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any bit set while this pass runs
            // for the next pass, instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personMobilePhone = null;
        java.lang.String personBirthDate = null;
        java.lang.String personBankAcc = null;
        java.lang.String personEmail = null;
        java.lang.String personFirstName = null;
        java.lang.String personPid = null;
        java.lang.String personLastName = null;
        // Read once into a local that shadows the field, so every getter in this pass uses the
        // same object.
        MemberProfile person = this.person;

        // Each mask is 0x1, 0x100 and the property's own bit. For example, 0x141 adds 0x40 for
        // mobilePhone, so a phone change alone calls only getMobilePhone. With a null person every
        // string stays null.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x141L) != 0)) {

                    if (person != null) {
                        // read Person.mobilePhone
                        personMobilePhone = person.getMobilePhone();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {

                    if (person != null) {
                        // read Person.birthDate
                        personBirthDate = person.getBirthDate();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {

                    if (person != null) {
                        // read Person.bankAcc
                        personBankAcc = person.getBankAcc();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (person != null) {
                        // read Person.email
                        personEmail = person.getEmail();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {

                    if (person != null) {
                        // read Person.firstName
                        personFirstName = person.getFirstName();
                    }
            }
            if (((dirtyFlags & 0x103L) != 0)) {

                    if (person != null) {
                        // read Person.pid
                        personPid = person.getPid();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {

                    if (person != null) {
                        // read Person.lastName
                        personLastName = person.getLastName();
                    }
            }
        }
        // clearEdit only shows birthDate: no watcher is attached to it here, so edits in it do not
        // reach the model through this binding.
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.clearEdit, personBirthDate);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.bookBankEdit, personBankAcc);
        }
        // Watchers are attached only on passes carrying 0x100, that is after invalidateAll, and not on
        // ordinary property updates.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.bookBankEdit, null, null, null, bookBankEditWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailEditWatcher);
            TextViewBindingAdapter.setTextWatcher(this.idCardEdit, null, null, null, idCardEditWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditWatcher);
            TextViewBindingAdapter.setTextWatcher(this.surnameEdit, null, null, null, surnameEditWatcher);
        }
        // Worked case: a change to email sets 0x80. 0x181 & 0x80 is nonzero while every other mask
        // gives 0, so only emailEdit is rewritten.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.emailEdit, personEmail);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.idCardEdit, personPid);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, personFirstName);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, personMobilePhone);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.surnameEdit, personLastName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): person.pid
        flag 2 (0x4L): person.firstName
        flag 3 (0x8L): person.lastName
        flag 4 (0x10L): person.birthDate
        flag 5 (0x20L): person.bankAcc
        flag 6 (0x40L): person.mobilePhone
        flag 7 (0x80L): person.email
        flag 8 (0x100L): android.databinding.doNotUse.hasBindings
    flag mapping end*/
}
