/*
 * Declares the person edit form's views as public final fields, plus a MemberProfile slot for a
 * subclass to fill. The constructor stores each view passed in, and getPerson reads back whatever
 * the subclass's setPerson stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.model.MemberProfile;
import th.go.elreno.iHealthCare.util.EditTextClear;

public abstract class PersonEditBindingBase extends ViewDataBinding {
    public final Button submitButton;
    public final CardView infoCard;
    public final EditTextClear clearEdit;
    /**
     * Both clearEdit and this field hold the one view passed as clearEdit, so either name reaches
     * the same EditTextClear.
     */
    public final EditTextClear edtActivityregisterBirthdate;
    public final EditText bookBankEdit;
    public final EditText emailEdit;
    public final EditText idCardEdit;
    public final EditText nameEdit;
    public final EditText phoneEdit;
    public final EditText surnameEdit;
    public final ImageView birthDateIcon;
    public final ImageView bookBankIcon;
    public final ImageView emailIcon;
    public final ImageView idCardIcon;
    public final ImageView nameIcon;
    public final ImageView phoneIcon;
    public final NestedScrollView scrollView;
    public final TextView bookBankRemarkText;
    public final TextView noteText;
    /**
     * This class never assigns it, so it stays null until a subclass's setPerson does.
     */
    protected MemberProfile person;
    /**
     * Subclasses must follow this parameter order, not the field order; there is no separate
     * parameter for edtActivityregisterBirthdate.
     */
    protected PersonEditBindingBase(Object bindingComponent, View root, int localFieldId,
            Button submitButton, CardView infoCard, EditTextClear clearEdit, EditText bookBankEdit,
            EditText emailEdit, EditText idCardEdit, EditText nameEdit, EditText phoneEdit,
            EditText surnameEdit, ImageView birthDateIcon, ImageView bookBankIcon,
            ImageView emailIcon, ImageView idCardIcon, ImageView nameIcon, ImageView phoneIcon,
            NestedScrollView scrollView, TextView bookBankRemarkText, TextView noteText) {
        // localFieldId is passed to ViewDataBinding as the count of observable fields the subclass
        // watches.
        super(bindingComponent, root, localFieldId);
        this.submitButton = submitButton;
        this.infoCard = infoCard;
        this.clearEdit = clearEdit;
        this.edtActivityregisterBirthdate = clearEdit;
        this.bookBankEdit = bookBankEdit;
        this.emailEdit = emailEdit;
        this.idCardEdit = idCardEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.surnameEdit = surnameEdit;
        this.birthDateIcon = birthDateIcon;
        this.bookBankIcon = bookBankIcon;
        this.emailIcon = emailIcon;
        this.idCardIcon = idCardIcon;
        this.nameIcon = nameIcon;
        this.phoneIcon = phoneIcon;
        this.scrollView = scrollView;
        this.bookBankRemarkText = bookBankRemarkText;
        this.noteText = noteText;
    }
    /**
     * Subclasses implement this; getPerson only returns the person field, so an implementation
     * that never assigns it leaves getPerson returning null.
     */
    public abstract void setPerson(MemberProfile person);
    public MemberProfile getPerson() {
        return person;
    }
}
