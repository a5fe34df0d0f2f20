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

/**
 * Person edit layout bound to one MemberProfile variable. The subclass implements setPerson and
 * decides how changes are observed.
 */
public abstract class PersonEditBindingBase extends ViewDataBinding {
    public final Button submitButton;
    public final CardView infoCard;
    public final EditTextClear clearEdit;
    public final EditTextClear edtActivityregisterBirthdate;
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final EditText thirdEdit;
    public final EditText fourthEdit;
    public final EditText fifthEdit;
    public final EditText sixthEdit;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Null until a subclass assigns it.
     */
    protected MemberProfile person;
    /**
     * Arguments are positional; the subclass passes its bindings array casts in exactly this
     * order. Swapping two arguments of the same type, such as two EditText or ImageView views,
     * still compiles but binds the wrong view.
     */
    protected PersonEditBindingBase(Object bindingComponent, View root, int localFieldId,
            Button submitButton, CardView infoCard, EditTextClear clearEdit, EditText firstEdit,
            EditText secondEdit, EditText thirdEdit, EditText fourthEdit, EditText fifthEdit,
            EditText sixthEdit, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
            ImageView icon5, ImageView icon6, NestedScrollView scrollView, TextView titleText,
            TextView subtitleText) {
        super(bindingComponent, root, localFieldId);
        this.submitButton = submitButton;
        this.infoCard = infoCard;
        this.clearEdit = clearEdit;
        this.edtActivityregisterBirthdate = clearEdit;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;
        this.sixthEdit = sixthEdit;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setPerson(MemberProfile person);
    /**
     * Returns whatever was last assigned, or null before any assignment.
     */
    public MemberProfile getPerson() {
        return person;
    }
}
