/*
 * Holds the hospital search screen's views as public final fields so callers reach them by name.
 * The constructor only stores what a subclass resolves and passes in, after handing
 * ViewDataBinding the binding component, the root and the observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import th.go.elreno.iHealthCare.util.EditTextClear;

public abstract class HospitalSearchBindingBase extends ViewDataBinding {
    /**
     * Field order drives nothing; only the constructor's parameter order matters to subclasses.
     */
    public final ConstraintLayout typeContainer;
    public final EditTextClear cityEdit;
    public final EditText nameEdit;
    public final Guideline guideline;
    public final ImageView cityIcon;
    public final ImageView medicineIcon;
    public final ImageView nameIcon;
    public final ImageView privateSectorIcon;
    public final LinearLayout medicineLayout;
    public final LinearLayout privateSectorLayout;
    public final RecyclerView diseasesList;
    public final NestedScrollView scrollView;
    public final View line1;
    public final View line2;
    public final TextView cityText;
    public final TextView diseasesText;
    public final TextView diseasesSelectText;
    public final TextView nameText;
    public final TextView typeText;
    public final TextView typeSelectText;
    /**
     * Subclasses pass views positionally, and here the TextViews come after scrollView while line1
     * and line2 come last, unlike the field order, so a new view needs its parameter, its field
     * and the subclass call kept in matching positions.
     */
    protected HospitalSearchBindingBase(Object bindingComponent, View root, int localFieldId,
            ConstraintLayout typeContainer, EditTextClear cityEdit, EditText nameEdit, Guideline guideline,
            ImageView cityIcon, ImageView medicineIcon, ImageView nameIcon, ImageView privateSectorIcon,
            LinearLayout medicineLayout, LinearLayout privateSectorLayout, RecyclerView diseasesList,
            NestedScrollView scrollView, TextView cityText, TextView diseasesText,
            TextView diseasesSelectText, TextView nameText, TextView typeText, TextView typeSelectText,
            View line1, View line2) {
        // localFieldId reaches ViewDataBinding as the number of observable fields the subclass
        // watches; HospitalSearchBinding passes 0.
        super(bindingComponent, root, localFieldId);
        this.typeContainer = typeContainer;
        this.cityEdit = cityEdit;
        this.nameEdit = nameEdit;
        this.guideline = guideline;
        this.cityIcon = cityIcon;
        this.medicineIcon = medicineIcon;
        this.nameIcon = nameIcon;
        this.privateSectorIcon = privateSectorIcon;
        this.medicineLayout = medicineLayout;
        this.privateSectorLayout = privateSectorLayout;
        this.diseasesList = diseasesList;
        this.scrollView = scrollView;
        // line1 and line2 are the final two parameters; HospitalSearchBinding fills them from
        // slots 6 and 17.
        this.line1 = line1;
        this.line2 = line2;
        this.cityText = cityText;
        this.diseasesText = diseasesText;
        this.diseasesSelectText = diseasesSelectText;
        this.nameText = nameText;
        this.typeText = typeText;
        this.typeSelectText = typeSelectText;
    }
}
