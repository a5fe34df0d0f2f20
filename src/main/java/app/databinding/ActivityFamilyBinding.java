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
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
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
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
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
    @NonNull
    public final android.widget.TextView title1;
    @NonNull
    public final android.widget.TextView title2;
    @NonNull
    public final android.widget.TextView txtActivityfamilyBenefitcausenametitle;
    @NonNull
    public final android.widget.TextView txtActivityfamilyBenefitsdate;
    @NonNull
    public final android.widget.TextView txtActivityfamilyBenefitcause;
    @NonNull
    public final android.widget.TextView txtActivityfamilyCutdatedetail;
    @NonNull
    public final android.widget.TextView txtActivityfamilyBirthdayttitle;
    @NonNull
    public final android.widget.TextView txtActivityfamilyCausetitle;
    @NonNull
    public final android.widget.TextView txtActivityfamilyBirthdaydetail;
    @NonNull
    public final android.widget.TextView txtActivityfamilyCutdate;
    @NonNull
    public final android.widget.TextView txtActivityfamilyCause;
    @NonNull
    public final android.widget.TextView txtActivityfamilyProcessdatedetail;
    @NonNull
    public final android.widget.TextView txtActivityfamilyPiddetail;
    @NonNull
    public final android.widget.TextView txtActivityfamilyDuetitleDetail;
    @NonNull
    public final android.widget.TextView txtActivityfamilyFullnametitleDetail;
    @NonNull
    public final android.widget.TextView txtActivityfamilyBenefitcausenamedetail;
    @NonNull
    public final android.widget.TextView txtActivityfamilyRerationtitle;
    @NonNull
    public final android.widget.TextView txtActivityfamilyRerationtitleDetail;
    @NonNull
    public final android.widget.TextView txtActivityfamilyBenefitcausename;
    @NonNull
    public final android.widget.TextView txtActivityfamilyIdcardownershiptitleDetail;
    @NonNull
    public final android.widget.TextView txtActivityfamilyRworkplace;
    @NonNull
    public final android.widget.TextView txtActivityfamilySubdeptdetail;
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
        , android.widget.TextView txtActivityfamilyBenefitcausenametitle
        , android.widget.TextView txtActivityfamilyBenefitsdate
        , android.widget.TextView txtActivityfamilyBenefitcause
        , android.widget.TextView txtActivityfamilyCutdatedetail
        , android.widget.TextView txtActivityfamilyBirthdayttitle
        , android.widget.TextView txtActivityfamilyCausetitle
        , android.widget.TextView txtActivityfamilyBirthdaydetail
        , android.widget.TextView txtActivityfamilyCutdate
        , android.widget.TextView txtActivityfamilyCause
        , android.widget.TextView txtActivityfamilyProcessdatedetail
        , android.widget.TextView txtActivityfamilyPiddetail
        , android.widget.TextView txtActivityfamilyDuetitleDetail
        , android.widget.TextView txtActivityfamilyFullnametitleDetail
        , android.widget.TextView txtActivityfamilyBenefitcausenamedetail
        , android.widget.TextView txtActivityfamilyRerationtitle
        , android.widget.TextView txtActivityfamilyRerationtitleDetail
        , android.widget.TextView txtActivityfamilyBenefitcausename
        , android.widget.TextView txtActivityfamilyIdcardownershiptitleDetail
        , android.widget.TextView txtActivityfamilyRworkplace
        , android.widget.TextView txtActivityfamilySubdeptdetail
        , android.view.View vLine1
        , android.view.View vLine2
        , android.view.View vLineLayoutcausenamebenefit
        , android.view.View vLineidcardownership
        , android.view.View vLinepersonnelright
        , android.view.View vNoline1
        , android.view.View vRline1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.txtActivityfamilyBenefitcausenametitle = txtActivityfamilyBenefitcausenametitle;
        this.txtActivityfamilyBenefitsdate = txtActivityfamilyBenefitsdate;
        this.txtActivityfamilyBenefitcause = txtActivityfamilyBenefitcause;
        this.txtActivityfamilyCutdatedetail = txtActivityfamilyCutdatedetail;
        this.txtActivityfamilyBirthdayttitle = txtActivityfamilyBirthdayttitle;
        this.txtActivityfamilyCausetitle = txtActivityfamilyCausetitle;
        this.txtActivityfamilyBirthdaydetail = txtActivityfamilyBirthdaydetail;
        this.txtActivityfamilyCutdate = txtActivityfamilyCutdate;
        this.txtActivityfamilyCause = txtActivityfamilyCause;
        this.txtActivityfamilyProcessdatedetail = txtActivityfamilyProcessdatedetail;
        this.txtActivityfamilyPiddetail = txtActivityfamilyPiddetail;
        this.txtActivityfamilyDuetitleDetail = txtActivityfamilyDuetitleDetail;
        this.txtActivityfamilyFullnametitleDetail = txtActivityfamilyFullnametitleDetail;
        this.txtActivityfamilyBenefitcausenamedetail = txtActivityfamilyBenefitcausenamedetail;
        this.txtActivityfamilyRerationtitle = txtActivityfamilyRerationtitle;
        this.txtActivityfamilyRerationtitleDetail = txtActivityfamilyRerationtitleDetail;
        this.txtActivityfamilyBenefitcausename = txtActivityfamilyBenefitcausename;
        this.txtActivityfamilyIdcardownershiptitleDetail = txtActivityfamilyIdcardownershiptitleDetail;
        this.txtActivityfamilyRworkplace = txtActivityfamilyRworkplace;
        this.txtActivityfamilySubdeptdetail = txtActivityfamilySubdeptdetail;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLineLayoutcausenamebenefit = vLineLayoutcausenamebenefit;
        this.vLineidcardownership = vLineidcardownership;
        this.vLinepersonnelright = vLinepersonnelright;
        this.vNoline1 = vNoline1;
        this.vRline1 = vRline1;
    }

    public abstract void setDetail(@Nullable MemberProfile detail);

    @Nullable
    public MemberProfile getDetail() {
        return detail;
    }

    @NonNull
    public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_family, root, attachToRoot);
    }

    @NonNull
    public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_family, null, false);
    }

    public static ActivityFamilyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
