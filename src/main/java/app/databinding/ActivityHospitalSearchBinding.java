/*
 * Exposes thirty-two views of the hospital search screen as public fields and one HospitalInfo
 * through getViewModel. setViewModel is left abstract. The constructor forwards the binding
 * component, root and slot count to ViewDataBinding and copies each remaining argument into its
 * field. Unlike ActivityFamilyBinding, this class declares no static inflate or bind factories,
 * and it attaches no listeners or values to any view itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.model.HospitalInfo;
import th.go.elreno.iHealthCare.util.EditTextClear;

/**
 * View holder for the hospital search screen. Every view field is final and is handed in once by a
 * subclass constructor, so viewModel is the only mutable state.
 */
public abstract class ActivityHospitalSearchBinding extends ViewDataBinding {
    /**
     * The only Button; no click handling is wired in this class.
     */
    @NonNull
    public final Button searchButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout advanceLayout;
    @NonNull
    public final ConstraintLayout diseaseTypeLayout;
    @NonNull
    public final ConstraintLayout typeLayout;
    /**
     * Declared as the app's EditTextClear rather than EditText, so only an instance of that class
     * can be passed for it.
     */
    @NonNull
    public final EditTextClear cityField;
    @NonNull
    public final EditText nameInput;
    /**
     * A Guideline draws nothing; it only positions other ConstraintLayout children.
     */
    @NonNull
    public final Guideline cityGuideline;
    @NonNull
    public final ImageView cityIcon;
    /**
     * Icons and layouts that share a prefix, such as medicineIcon and medicineLayout, are separate
     * references; nothing in this class links one to the other.
     */
    @NonNull
    public final ImageView medicineIcon;
    @NonNull
    public final ImageView privateSectorIcon;
    @NonNull
    public final ImageView kidneyFlagIcon;
    @NonNull
    public final ImageView cancerFlagIcon;
    @NonNull
    public final ImageView advanceFlagIcon;
    @NonNull
    public final ImageView nameIcon;
    @NonNull
    public final LinearLayout medicineLayout;
    @NonNull
    public final LinearLayout privateSectorLayout;
    @NonNull
    public final LinearLayout kidneyFlagLayout;
    @NonNull
    public final LinearLayout cancerFlagLayout;
    @NonNull
    public final LinearLayout advanceFlagLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Type, disease and advance each have a title and a selected-value TextView; city and name
     * have a title only.
     */
    @NonNull
    public final TextView typeTitle;
    @NonNull
    public final TextView typeSelectedText;
    @NonNull
    public final TextView cityTitle;
    @NonNull
    public final TextView diseaseTitle;
    @NonNull
    public final TextView diseaseSelectedText;
    @NonNull
    public final TextView nameTitle;
    @NonNull
    public final TextView advanceTitle;
    @NonNull
    public final TextView advanceSelectedText;
    /**
     * The three dividers are plain Views, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;

    /**
     * Assigned by the subclass inside setViewModel, and null until then.
     */
    protected HospitalInfo viewModel;

    /**
     * Views must be passed in exactly this order. Many share a type: eight TextViews, seven
     * ImageViews, five LinearLayouts, three ConstraintLayouts and three plain Views. Swapping two
     * of them still compiles and silently wires the wrong view to a field.
     */
    protected ActivityHospitalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button searchButton
        , CardView cardView
        , ConstraintLayout advanceLayout
        , ConstraintLayout diseaseTypeLayout
        , ConstraintLayout typeLayout
        , EditTextClear cityField
        , EditText nameInput
        , Guideline cityGuideline
        , ImageView cityIcon
        , ImageView medicineIcon
        , ImageView privateSectorIcon
        , ImageView kidneyFlagIcon
        , ImageView cancerFlagIcon
        , ImageView advanceFlagIcon
        , ImageView nameIcon
        , LinearLayout medicineLayout
        , LinearLayout privateSectorLayout
        , LinearLayout kidneyFlagLayout
        , LinearLayout cancerFlagLayout
        , LinearLayout advanceFlagLayout
        , NestedScrollView scrollView
        , TextView typeTitle
        , TextView typeSelectedText
        , TextView cityTitle
        , TextView diseaseTitle
        , TextView diseaseSelectedText
        , TextView nameTitle
        , TextView advanceTitle
        , TextView advanceSelectedText
        , View divider1
        , View divider2
        , View divider3
) {
        // _localFieldCount is the number of observed slots the subclass uses.
        // HospitalSearchBindingImpl passes 1, for its view model.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks; the @NonNull annotations are not enforced here,
        // so a null argument is stored as given.
        this.searchButton = searchButton;
        this.cardView = cardView;
        this.advanceLayout = advanceLayout;
        this.diseaseTypeLayout = diseaseTypeLayout;
        this.typeLayout = typeLayout;
        this.cityField = cityField;
        this.nameInput = nameInput;
        this.cityGuideline = cityGuideline;
        this.cityIcon = cityIcon;
        this.medicineIcon = medicineIcon;
        this.privateSectorIcon = privateSectorIcon;
        this.kidneyFlagIcon = kidneyFlagIcon;
        this.cancerFlagIcon = cancerFlagIcon;
        this.advanceFlagIcon = advanceFlagIcon;
        this.nameIcon = nameIcon;
        this.medicineLayout = medicineLayout;
        this.privateSectorLayout = privateSectorLayout;
        this.kidneyFlagLayout = kidneyFlagLayout;
        this.cancerFlagLayout = cancerFlagLayout;
        this.advanceFlagLayout = advanceFlagLayout;
        this.scrollView = scrollView;
        this.typeTitle = typeTitle;
        this.typeSelectedText = typeSelectedText;
        this.cityTitle = cityTitle;
        this.diseaseTitle = diseaseTitle;
        this.diseaseSelectedText = diseaseSelectedText;
        this.nameTitle = nameTitle;
        this.advanceTitle = advanceTitle;
        this.advanceSelectedText = advanceSelectedText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    /**
     * Implementations must store the value in viewModel, otherwise getViewModel keeps returning
     * the previous object.
     */
    public abstract void setViewModel(@Nullable HospitalInfo viewModel);

    @Nullable
    public HospitalInfo getViewModel() {
        // Returns the stored reference as is, without copying it or requesting a rebind.
        return viewModel;
    }
}
