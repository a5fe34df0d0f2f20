/*
 * Holds fifty-one views of one layout as public final fields, plus a MemberProfile variable named
 * viewModel that subclasses bind. The constructor hands the binding component, the root and the
 * local field count to ViewDataBinding, then stores each view argument in the field of the same
 * name. Reading the variable goes through getViewModel. Writing it is left to the abstract
 * setViewModel, whose implementation in a subclass decides how the views respond to a new profile.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Cannot be instantiated directly; a concrete subclass must supply setViewModel along with the
 * binding logic, and it passes every view to the protected constructor.
 */
public abstract class HospitalActivityBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageTen;
    /**
     * Fields sit in two groups, a few before the constructor and most after it. Java ignores that
     * order, but each final field must be assigned exactly once in the constructor or the class
     * does not compile.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView effectiveDateText;
    @NonNull
    public final TextView textNine;
    @NonNull
    public final TextView textEleven;
    @NonNull
    public final TextView textThirteen;
    // variables
    protected app.model.MemberProfile viewModel;

    /**
     * Arguments are matched by position only. Several runs share one type: four CardViews, eleven
     * ImageViews, twenty-four TextViews and seven Views in a row. A caller that shifts or swaps
     * two of them still compiles and stores the views under the wrong field names. Adding a view
     * means adding a parameter, a field and an assignment here, and updating every super call.
     */
    protected HospitalActivityBindingBase(Object bindingComponent, View root, int localFieldCount
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , @NonNull androidx.cardview.widget.CardView cardOne
            , @NonNull androidx.cardview.widget.CardView cardTwo
            , @NonNull androidx.cardview.widget.CardView cardThree
            , @NonNull androidx.cardview.widget.CardView cardFour
            , @NonNull androidx.constraintlayout.widget.Guideline guidelineStart
            , @NonNull androidx.constraintlayout.widget.Guideline guidelineEnd
            , @NonNull android.widget.ImageView imageOne
            , @NonNull android.widget.ImageView imageTwo
            , @NonNull android.widget.ImageView imageThree
            , @NonNull android.widget.ImageView imageFour
            , @NonNull android.widget.ImageView imageFive
            , @NonNull android.widget.ImageView imageSix
            , @NonNull android.widget.ImageView imageSeven
            , @NonNull android.widget.ImageView imageEight
            , @NonNull android.widget.ImageView imageNine
            , @NonNull android.widget.ImageView imageTen
            , @NonNull android.widget.ImageView imageEleven
            , @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , @NonNull androidx.core.widget.NestedScrollView scrollView
            , @NonNull android.widget.TextView titleText
            , @NonNull android.widget.TextView subtitleText
            , @NonNull android.widget.TextView benefitCauseNameTitle
            , @NonNull android.widget.TextView benefitsDateTitle
            , @NonNull android.widget.TextView effectiveDateText
            , @NonNull android.widget.TextView birthDateText
            , @NonNull android.widget.TextView birthdayTitle
            , @NonNull android.widget.TextView textOne
            , @NonNull android.widget.TextView textTwo
            , @NonNull android.widget.TextView textThree
            , @NonNull android.widget.TextView textFour
            , @NonNull android.widget.TextView textFive
            , @NonNull android.widget.TextView textSix
            , @NonNull android.widget.TextView textSeven
            , @NonNull android.widget.TextView textEight
            , @NonNull android.widget.TextView textNine
            , @NonNull android.widget.TextView textTen
            , @NonNull android.widget.TextView textEleven
            , @NonNull android.widget.TextView textTwelve
            , @NonNull android.widget.TextView textThirteen
            , @NonNull android.widget.TextView textFourteen
            , @NonNull android.widget.TextView textFifteen
            , @NonNull android.widget.TextView textSixteen
            , @NonNull android.widget.TextView textSeventeen
            , @NonNull android.view.View viewOne
            , @NonNull android.view.View viewTwo
            , @NonNull android.view.View viewThree
            , @NonNull android.view.View viewFour
            , @NonNull android.view.View viewFive
            , @NonNull android.view.View viewSix
            , @NonNull android.view.View viewSeven
    ) {
        // The super call must come first in Java; localFieldCount gives the number of observable
        // slots a subclass may later fill through updateRegistration.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as passed. @NonNull is an annotation read by tools and is
        // not checked at run time, so a null argument would be stored without complaint.
        this.rootLayout = rootLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        // The eleven image views are stored in numeric order, matching their parameter order, with
        // imageTen going to the field declared ahead of the constructor.
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.contentLayout = contentLayout;
        // scrollView is typed as NestedScrollView, so passing a different scroll container is
        // rejected at compile time rather than failing at run time.
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.benefitCauseNameTitle = benefitCauseNameTitle;
        this.benefitsDateTitle = benefitsDateTitle;
        this.effectiveDateText = effectiveDateText;
        this.birthDateText = birthDateText;
        this.birthdayTitle = birthdayTitle;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        // The seven plain View arguments are stored as android.view.View, so code that needs a
        // subclass's methods must cast them.
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
        this.viewSeven = viewSeven;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardOne;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardTwo;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardThree;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardFour;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    // views
    @NonNull
    public final android.widget.ImageView imageOne;
    // views
    @NonNull
    public final android.widget.ImageView imageTwo;
    // views
    @NonNull
    public final android.widget.ImageView imageThree;
    // views
    @NonNull
    public final android.widget.ImageView imageFour;
    // views
    @NonNull
    public final android.widget.ImageView imageFive;
    // views
    @NonNull
    public final android.widget.ImageView imageSix;
    // views
    @NonNull
    public final android.widget.ImageView imageSeven;
    // views
    @NonNull
    public final android.widget.ImageView imageEight;
    // views
    @NonNull
    public final android.widget.ImageView imageNine;
    // views
    @NonNull
    public final android.widget.ImageView imageEleven;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // views
    @NonNull
    public final TextView textTen;
    // views
    @NonNull
    public final TextView textTwelve;
    // views
    @NonNull
    public final TextView textFourteen;
    // views
    @NonNull
    public final TextView textFifteen;
    // views
    @NonNull
    public final TextView textSixteen;
    // views
    @NonNull
    public final TextView textSeventeen;
    // views
    @NonNull
    public final TextView benefitCauseNameTitle;
    // views
    @NonNull
    public final TextView benefitsDateTitle;
    // views
    @NonNull
    public final TextView birthDateText;
    // views
    @NonNull
    public final TextView birthdayTitle;
    // views
    @NonNull
    public final TextView textOne;
    // views
    @NonNull
    public final TextView textTwo;
    // views
    @NonNull
    public final TextView textThree;
    // views
    @NonNull
    public final TextView textFour;
    // views
    @NonNull
    public final TextView textFive;
    // views
    @NonNull
    public final TextView textSix;
    // views
    @NonNull
    public final TextView textSeven;
    // views
    @NonNull
    public final TextView textEight;
    // views
    @NonNull
    public final android.view.View viewOne;
    // views
    @NonNull
    public final android.view.View viewTwo;
    // views
    @NonNull
    public final android.view.View viewThree;
    // views
    @NonNull
    public final android.view.View viewFour;
    // views
    @NonNull
    public final android.view.View viewFive;
    // views
    @NonNull
    public final android.view.View viewSix;
    // views
    @NonNull
    public final android.view.View viewSeven;

    /**
     * Returns the current viewModel field, which stays null until something assigns it.
     */
    @Nullable
    public app.model.MemberProfile getViewModel() {
        return viewModel;
    }

    /**
     * Each concrete subclass must implement this; viewModel is protected so the implementation can
     * assign it, and getViewModel then returns that value.
     */
    public abstract void setViewModel(@Nullable app.model.MemberProfile viewModel);
}
