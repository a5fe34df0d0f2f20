/*
 * Holds one final reference to each view exposed from the activity_family layout, plus a nullable
 * MemberProfile named detail. The class is abstract. DataBindingUtil picks the concrete subclass
 * for this layout when the static inflate and bind methods are called, and that subclass supplies
 * setDetail and the binding logic ViewDataBinding requires. Callers reach views through the public
 * fields and the current member through getDetail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.MemberProfile;
import th.go.elreno.iHealthCare.R;

/**
 * Family member's rights screen (activity_family): the views, and the member shown as detail.
 */
public abstract class ActivityFamilyBinding extends ViewDataBinding {
    /**
     * The layout's root ConstraintLayout, kept as its own field alongside the _root view given to
     * the base class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The four CardViews share one type, so their constructor arguments can be swapped without a
     * compile error; only the parameter names show which is which.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvActivityfamilyDetail;
    @NonNull
    public final androidx.cardview.widget.CardView cvActivityfamilyNodetail;
    @NonNull
    public final androidx.cardview.widget.CardView cvActivityfamilyRdetail;
    @NonNull
    public final androidx.cardview.widget.CardView cvActivityfamilyTitle;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingHome;
    /**
     * A Guideline is an invisible ConstraintLayout positioning helper, so these two fields can
     * read or move the guides but show no content.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    /**
     * Ten ImageViews follow, in the same order as their constructor parameters; genderIcon sits
     * among the img-prefixed names, so alphabetical order is no guide to the argument order.
     */
    @NonNull
    public final android.widget.ImageView imgActivityfamilyBenefitsdatedetail;
    @NonNull
    public final android.widget.ImageView imgActivityfamilyBirthday;
    @NonNull
    public final android.widget.ImageView imgActivityfamilyCause;
    @NonNull
    public final android.widget.ImageView imgActivityfamilyCauseNameBenefit;
    @NonNull
    public final android.widget.ImageView imgActivityfamilyCutdatedetail;
    @NonNull
    public final android.widget.ImageView genderIcon;
    @NonNull
    public final android.widget.ImageView imgActivityfamilyName;
    @NonNull
    public final android.widget.ImageView imgActivityfamilyRelationship;
    @NonNull
    public final android.widget.ImageView imgActivityfamilyRname;
    @NonNull
    public final android.widget.ImageView imgActivityfamilyRworkplacedetail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutActivityfamilyCauseNameBenefit;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    /**
     * Twenty-two TextViews follow, the largest same-typed run of parameters; one shifted argument
     * in the constructor moves every later text onto the wrong field.
     */
    @NonNull
    public final android.widget.TextView title1;
    @NonNull
    public final android.widget.TextView title2;
    @NonNull
    public final android.widget.TextView txtActivityfamilyBenefitcausename;
    @NonNull
    public final android.widget.TextView txtActivityfamilyBenefitsdate;
    @NonNull
    public final android.widget.TextView txtActivityfamilyEffectivedate;
    @NonNull
    public final android.widget.TextView txtActivityfamilyProcessdate;
    @NonNull
    public final android.widget.TextView txtActivityfamilyBirthdayttitle;
    @NonNull
    public final android.widget.TextView txtActivityfamilyCause;
    @NonNull
    public final android.widget.TextView txtActivityfamilyBirthdate;
    @NonNull
    public final android.widget.TextView txtActivityfamilyCutdate;
    @NonNull
    public final android.widget.TextView txtActivityfamilyCausename2;
    @NonNull
    public final android.widget.TextView txtActivityfamilyDuename;
    @NonNull
    public final android.widget.TextView txtActivityfamilyPid;
    @NonNull
    public final android.widget.TextView txtActivityfamilyFullname;
    @NonNull
    public final android.widget.TextView txtActivityfamilyBenefitname2;
    @NonNull
    public final android.widget.TextView txtActivityfamilyRelationname;
    @NonNull
    public final android.widget.TextView txtActivityfamilyRerationtitle;
    @NonNull
    public final android.widget.TextView txtActivityfamilyRefpid;
    @NonNull
    public final android.widget.TextView txtActivityfamilyBenefitname;
    @NonNull
    public final android.widget.TextView txtActivityfamilyOwnerfullname;
    @NonNull
    public final android.widget.TextView txtActivityfamilyRworkplace;
    @NonNull
    public final android.widget.TextView txtActivityfamilyOwnersubdeptname;
    /**
     * Seven fields typed only as View close the list, so only general View methods are available
     * on them without a cast.
     */
    @NonNull
    public final android.view.View vLine1;
    @NonNull
    public final android.view.View vLine2;
    @NonNull
    public final android.view.View vLineLayoutcausenamebenefit;
    @NonNull
    public final android.view.View vLineidcardownership;
    @NonNull
    public final android.view.View vLinepersonnelright;
    @NonNull
    public final android.view.View vNoline1;
    @NonNull
    public final android.view.View vRline1;

    /**
     * Protected so the subclass can assign it. It stays null until a setDetail implementation
     * stores a value, and getDetail returns exactly what is stored.
     */
    @Nullable
    protected MemberProfile detail;

    protected ActivityFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cvActivityfamilyDetail
        , androidx.cardview.widget.CardView cvActivityfamilyNodetail
        , androidx.cardview.widget.CardView cvActivityfamilyRdetail
        , androidx.cardview.widget.CardView cvActivityfamilyTitle
        , com.google.android.material.floatingactionbutton.FloatingActionButton floatingHome
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.widget.ImageView imgActivityfamilyBenefitsdatedetail
        , android.widget.ImageView imgActivityfamilyBirthday
        , android.widget.ImageView imgActivityfamilyCause
        , android.widget.ImageView imgActivityfamilyCauseNameBenefit
        , android.widget.ImageView imgActivityfamilyCutdatedetail
        , android.widget.ImageView genderIcon
        , android.widget.ImageView imgActivityfamilyName
        , android.widget.ImageView imgActivityfamilyRelationship
        , android.widget.ImageView imgActivityfamilyRname
        , android.widget.ImageView imgActivityfamilyRworkplacedetail
        , androidx.constraintlayout.widget.ConstraintLayout layoutActivityfamilyCauseNameBenefit
        , androidx.core.widget.NestedScrollView scroll
        , android.widget.TextView title1
        , android.widget.TextView title2
        , android.widget.TextView txtActivityfamilyBenefitcausename
        , android.widget.TextView txtActivityfamilyBenefitsdate
        , android.widget.TextView txtActivityfamilyEffectivedate
        , android.widget.TextView txtActivityfamilyProcessdate
        , android.widget.TextView txtActivityfamilyBirthdayttitle
        , android.widget.TextView txtActivityfamilyCause
        , android.widget.TextView txtActivityfamilyBirthdate
        , android.widget.TextView txtActivityfamilyCutdate
        , android.widget.TextView txtActivityfamilyCausename2
        , android.widget.TextView txtActivityfamilyDuename
        , android.widget.TextView txtActivityfamilyPid
        , android.widget.TextView txtActivityfamilyFullname
        , android.widget.TextView txtActivityfamilyBenefitname2
        , android.widget.TextView txtActivityfamilyRelationname
        , android.widget.TextView txtActivityfamilyRerationtitle
        , android.widget.TextView txtActivityfamilyRefpid
        , android.widget.TextView txtActivityfamilyBenefitname
        , android.widget.TextView txtActivityfamilyOwnerfullname
        , android.widget.TextView txtActivityfamilyRworkplace
        , android.widget.TextView txtActivityfamilyOwnersubdeptname
        , android.view.View vLine1
        , android.view.View vLine2
        , android.view.View vLineLayoutcausenamebenefit
        , android.view.View vLineidcardownership
        , android.view.View vLinepersonnelright
        , android.view.View vNoline1
        , android.view.View vRline1
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve; this class
        // registers none itself, so the subclass chooses the value.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the field declaration order one to one, so a missing or repeated line
        // shows up when the two lists are compared.
        this.rootLayout = rootLayout;
        this.cvActivityfamilyDetail = cvActivityfamilyDetail;
        this.cvActivityfamilyNodetail = cvActivityfamilyNodetail;
        this.cvActivityfamilyRdetail = cvActivityfamilyRdetail;
        this.cvActivityfamilyTitle = cvActivityfamilyTitle;
        this.floatingHome = floatingHome;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imgActivityfamilyBenefitsdatedetail = imgActivityfamilyBenefitsdatedetail;
        this.imgActivityfamilyBirthday = imgActivityfamilyBirthday;
        this.imgActivityfamilyCause = imgActivityfamilyCause;
        this.imgActivityfamilyCauseNameBenefit = imgActivityfamilyCauseNameBenefit;
        this.imgActivityfamilyCutdatedetail = imgActivityfamilyCutdatedetail;
        this.genderIcon = genderIcon;
        this.imgActivityfamilyName = imgActivityfamilyName;
        this.imgActivityfamilyRelationship = imgActivityfamilyRelationship;
        this.imgActivityfamilyRname = imgActivityfamilyRname;
        this.imgActivityfamilyRworkplacedetail = imgActivityfamilyRworkplacedetail;
        this.layoutActivityfamilyCauseNameBenefit = layoutActivityfamilyCauseNameBenefit;
        this.scroll = scroll;
        this.title1 = title1;
        this.title2 = title2;
        this.txtActivityfamilyBenefitcausename = txtActivityfamilyBenefitcausename;
        this.txtActivityfamilyBenefitsdate = txtActivityfamilyBenefitsdate;
        this.txtActivityfamilyEffectivedate = txtActivityfamilyEffectivedate;
        this.txtActivityfamilyProcessdate = txtActivityfamilyProcessdate;
        this.txtActivityfamilyBirthdayttitle = txtActivityfamilyBirthdayttitle;
        this.txtActivityfamilyCause = txtActivityfamilyCause;
        this.txtActivityfamilyBirthdate = txtActivityfamilyBirthdate;
        this.txtActivityfamilyCutdate = txtActivityfamilyCutdate;
        this.txtActivityfamilyCausename2 = txtActivityfamilyCausename2;
        this.txtActivityfamilyDuename = txtActivityfamilyDuename;
        this.txtActivityfamilyPid = txtActivityfamilyPid;
        this.txtActivityfamilyFullname = txtActivityfamilyFullname;
        this.txtActivityfamilyBenefitname2 = txtActivityfamilyBenefitname2;
        this.txtActivityfamilyRelationname = txtActivityfamilyRelationname;
        this.txtActivityfamilyRerationtitle = txtActivityfamilyRerationtitle;
        this.txtActivityfamilyRefpid = txtActivityfamilyRefpid;
        this.txtActivityfamilyBenefitname = txtActivityfamilyBenefitname;
        this.txtActivityfamilyOwnerfullname = txtActivityfamilyOwnerfullname;
        this.txtActivityfamilyRworkplace = txtActivityfamilyRworkplace;
        this.txtActivityfamilyOwnersubdeptname = txtActivityfamilyOwnersubdeptname;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLineLayoutcausenamebenefit = vLineLayoutcausenamebenefit;
        this.vLineidcardownership = vLineidcardownership;
        this.vLinepersonnelright = vLinepersonnelright;
        this.vNoline1 = vNoline1;
        this.vRline1 = vRline1;
    }

    /**
     * Storing the member and refreshing views are left to the subclass; getDetail reflects a call
     * only if the implementation writes the protected field.
     */
    public abstract void setDetail(@Nullable MemberProfile detail);

    @Nullable
    public MemberProfile getDetail() {
        // Returns the stored reference directly, without taking a lock or requesting a rebind.
        return detail;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters and the caller adds getRoot() itself.
     */
    @NonNull
    public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_family, root, attachToRoot);
    }

    /**
     * With a null parent and false, the returned root has no parent and no parent-derived layout
     * parameters, so the caller must add getRoot() to a container.
     */
    @NonNull
    public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_family, null, false);
    }

    /**
     * Meant for a view already inflated from activity_family; the result is returned as
     * ActivityFamilyBinding, so a view from another layout does not fit this method.
     */
    public static ActivityFamilyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
