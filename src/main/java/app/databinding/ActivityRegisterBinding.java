/*
 * Declares an abstract holder for the views of a registration form and for the MemberProfile shown
 * in it. A concrete subclass looks the views up in the inflated layout and hands them to the
 * constructor. The constructor passes the binding component, root and field count on to
 * ViewDataBinding and stores each view in a public final field. The profile is kept in viewModel:
 * subclasses must supply setViewModel, while getViewModel only returns what was stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.MemberProfile;
import th.go.elreno.iHealthCare.util.EditTextClear;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditTextClear clearableField;
    @NonNull
    public final EditTextClear birthDateEdit;
    @NonNull
    public final EditTextClear edtActivityresetpasswordBirthdate;
    @NonNull
    public final EditText bookBankEdit;
    @NonNull
    public final EditText idCardInput;
    @NonNull
    public final EditText idCardEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText surnameEdit;
    @NonNull
    public final ImageView birthDateIcon;
    @NonNull
    public final ImageView bookBankIcon;
    @NonNull
    public final ImageView idCardIcon;
    @NonNull
    public final ImageView nameIcon;
    @NonNull
    public final TextView bookBankRemarkText;

    /**
     * Null until a subclass stores a profile through setViewModel; getViewModel returns the stored
     * reference as it is.
     */
    protected MemberProfile viewModel;

    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , CardView cardView
        , EditTextClear clearableField
        , EditText bookBankEdit
        , EditText idCardInput
        , EditText nameEdit
        , EditText surnameEdit
        , ImageView birthDateIcon
        , ImageView bookBankIcon
        , ImageView idCardIcon
        , ImageView nameIcon
        , TextView bookBankRemarkText
) {
        // Java requires the base class to be built first, so the final view fields are assigned
        // only after ViewDataBinding has taken the root and the observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.clearableField = clearableField;
        // birthDateEdit and edtActivityresetpasswordBirthdate get the same EditTextClear as
        // clearableField, so all three names refer to one widget.
        this.birthDateEdit = clearableField;
        this.edtActivityresetpasswordBirthdate = clearableField;
        this.bookBankEdit = bookBankEdit;
        this.idCardInput = idCardInput;
        // idCardEdit aliases idCardInput: both fields hold the one EditText passed in.
        this.idCardEdit = idCardInput;
        this.nameEdit = nameEdit;
        this.surnameEdit = surnameEdit;
        this.birthDateIcon = birthDateIcon;
        this.bookBankIcon = bookBankIcon;
        this.idCardIcon = idCardIcon;
        this.nameIcon = nameIcon;
        this.bookBankRemarkText = bookBankRemarkText;
    }

    public abstract void setViewModel(@Nullable MemberProfile viewModel);

    @Nullable
    public MemberProfile getViewModel() {
        return viewModel;
    }
}
