/*
 * Binds a MemberProfile, held as the observable variable detail, onto the text views and gender
 * icon of a family-details layout. The constructor finds the views through mapBindings, clears
 * their binding tags and requests a first full pass. After that, setDetail or a property change on
 * the profile sets a bit in mDirtyFlags, and hasPendingBindings reports any set bit.
 * executeBindings takes and clears the bits under the lock, calls only the getters whose masks
 * match, then writes only the matching views. The flag bits are the only state shared between the
 * change callbacks and the view writes.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import app.model.MemberProfile;
import app.ui.helpers.AppHelpers;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;
import th.go.elreno.iHealthCare.util.myEnum.Gender;

public class ActivityFamilyBindingImpl extends ActivityFamilyBinding  {

    /**
     * Null because there are no included layouts with bindings of their own to wire in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 16 to 49 are filled by id
        // lookup, while slots 0 to 15 are found through the tags the layout gives to views with
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floating_home, 16);
        sViewsWithIds.put(R.id.scroll, 17);
        sViewsWithIds.put(R.id.cv_activityfamily_title, 18);
        sViewsWithIds.put(R.id.guideline1, 19);
        sViewsWithIds.put(R.id.txt_activityfamily_cutdate, 20);
        sViewsWithIds.put(R.id.txt_activityfamily_benefitsdate, 21);
        sViewsWithIds.put(R.id.img_activityfamily_cutdatedetail, 22);
        sViewsWithIds.put(R.id.img_activityfamily_benefitsdatedetail, 23);
        sViewsWithIds.put(R.id.title1, 24);
        sViewsWithIds.put(R.id.cv_activityfamily_detail, 25);
        sViewsWithIds.put(R.id.guideline2, 26);
        sViewsWithIds.put(R.id.v_linepersonnelright, 27);
        sViewsWithIds.put(R.id.layout_activityfamily_cause_name_benefit, 28);
        sViewsWithIds.put(R.id.txt_activityfamily_benefitcausename, 29);
        sViewsWithIds.put(R.id.img_activityfamily_cause_name_benefit, 30);
        sViewsWithIds.put(R.id.v_line_layoutcausenamebenefit, 31);
        sViewsWithIds.put(R.id.img_activityfamily_name, 32);
        sViewsWithIds.put(R.id.img_activityfamily_relationship, 33);
        sViewsWithIds.put(R.id.img_activityfamily_birthday, 34);
        sViewsWithIds.put(R.id.txt_activityfamily_birthdayttitle, 35);
        sViewsWithIds.put(R.id.txt_activityfamily_rerationtitle, 36);
        sViewsWithIds.put(R.id.v_line1, 37);
        sViewsWithIds.put(R.id.v_lineidcardownership, 38);
        sViewsWithIds.put(R.id.v_line2, 39);
        sViewsWithIds.put(R.id.cv_activityfamily_nodetail, 40);
        sViewsWithIds.put(R.id.v_noline1, 41);
        sViewsWithIds.put(R.id.txt_activityfamily_cause, 42);
        sViewsWithIds.put(R.id.img_activityfamily_cause, 43);
        sViewsWithIds.put(R.id.title2, 44);
        sViewsWithIds.put(R.id.cv_activityfamily_rdetail, 45);
        sViewsWithIds.put(R.id.img_activityfamily_rname, 46);
        sViewsWithIds.put(R.id.v_rline1, 47);
        sViewsWithIds.put(R.id.img_activityfamily_rworkplacedetail, 48);
        sViewsWithIds.put(R.id.txt_activityfamily_rworkplace, 49);
    }
    @NonNull
    private final TextView txtActivityfamilyCausename;

    /**
     * mapBindings walks the inflated root once and returns an array of 50 slots. The private
     * constructor then casts each slot to its view type.
     */
    public ActivityFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as localFieldCount reserves observable slot 0, which setDetail later fills
        // through updateRegistration(0, ...). Each slot is cast to a fixed type and assigned to a
        // fixed field, so a wrong index fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[47]
            );
        // Clears the lookup tags that mapBindings used to find the bound views in slots 0 to 15,
        // leaving each of those views without a tag.
        this.rootLayout.setTag(null);
        this.genderIcon.setTag(null);
        // Slot 5 has no field in the base class, so it is kept here. It shows causeName alongside
        // txtActivityfamilyCausename2.
        this.txtActivityfamilyCausename = (android.widget.TextView) bindings[5];
        this.txtActivityfamilyCausename.setTag(null);
        this.txtActivityfamilyEffectivedate.setTag(null);
        this.txtActivityfamilyProcessdate.setTag(null);
        this.txtActivityfamilyBirthdate.setTag(null);
        this.txtActivityfamilyCausename2.setTag(null);
        this.txtActivityfamilyDuename.setTag(null);
        this.txtActivityfamilyPid.setTag(null);
        this.txtActivityfamilyFullname.setTag(null);
        this.txtActivityfamilyBenefitname2.setTag(null);
        this.txtActivityfamilyRelationname.setTag(null);
        this.txtActivityfamilyRefpid.setTag(null);
        this.txtActivityfamilyBenefitname.setTag(null);
        this.txtActivityfamilyOwnerfullname.setTag(null);
        this.txtActivityfamilyOwnersubdeptname.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass, so every bound view is written even before setDetail is called. With a
        // null detail, that pass writes null to most text fields and the venus icon to the gender
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them in. Any partial bits already pending are absorbed,
     * because 0x4000 alone matches every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 means invalidate all. Every read mask in executeBindings() includes it, so a
                // full invalidate reloads every view.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set: right after construction, and after any
     * setDetail or property change whose pass has not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the generic variable id to setDetail, and any other id returns false without touching
     * the binding. A value that is not a MemberProfile makes the cast throw ClassCastException,
     * while null passes through and clears detail.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((MemberProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the object refreshes every view, since 0x1 appears in every mask. With null, the
     * next pass leaves the plain fields null, but owner name and sub-department still go through
     * AppHelpers.valueOrDash.
     */
    @Override
    public void setDetail(@Nullable MemberProfile Detail) {
        // Registers detail as observed field 0. 0x1 marks a new object and is also part of every
        // mask in executeBindings().
        updateRegistration(0, Detail);
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that detail changed. requestRebind
        // then schedules the pass that reads the new profile.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. Only slot 0, the detail profile, is
     * registered, so any other slot returns false. Returning true lets the library schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((MemberProfile) object, fieldId);
        }
        return false;
    }
    /**
     * An unrecognised property id returns false and sets no bit, so changes to properties this
     * binding does not show never trigger a pass.
     */
    private boolean onChangeDetail(MemberProfile Detail, int fieldId) {
        // Each property id sets one bit: 0→0x1 (all), 25→0x2 dueName, 73→0x4 processDateDisplay,
        // 27→0x8 effectiveDateDisplay, 8→0x10 benefitName, 13→0x20 causeName, 68→0x40 pid, 47→0x80
        // fullName, 82→0x100 relationName, 9→0x200 birthDate, 89→0x400 gender, 79→0x800 refPid,
        // 65→0x1000 ownerFullName, 92→0x2000 subDeptName. Adding a property needs a new bit here
        // and in executeBindings().
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dueName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.processDateDisplay) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.effectiveDateDisplay) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.benefitName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.causeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.pid) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.relationName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.birthDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.refPid) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.ownerFullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.subDeptName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means a change that arrives during the pass
     * sets fresh bits for the next pass. Without this, such a change could be cleared and lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading detail once into a local keeps every getter in this pass on the same profile,
        // even if setDetail swaps it meanwhile.
        MemberProfile detail = this.detail;
        java.lang.String detailProcessDateDisplay = null;
        java.lang.String detailRefPid = null;
        java.lang.String detailDueName = null;
        java.lang.String detailBenefitName = null;
        java.lang.String detailEffectiveDateDisplay = null;
        java.lang.String detailCauseName = null;
        java.lang.String detailPid = null;
        java.lang.String detailFullName = null;
        java.lang.String detailRelationName = null;
        java.lang.String detailBirthDate = null;
        java.lang.String ownerFullNameValueOrDash = null;
        java.lang.String subDeptNameValueOrDash = null;
        Drawable detailGender = null;

        // 0x7fff is the union of bits 0x1 through 0x4000, so reads are skipped only when nothing
        // is dirty. Each read mask is 0x4000, 0x1 and one property bit. For example, a pid change
        // sets 0x40, which matches 0x4041 but not 0x4081, so only pid is read and only
        // txtActivityfamilyPid is rewritten.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x4801L) != 0 && detail != null) {
                // read detail.refPid
                detailRefPid = detail.getRefPid();
            }
            if ((dirtyFlags & 0x4009L) != 0 && detail != null) {
                // read detail.effectiveDateDisplay
                detailEffectiveDateDisplay = detail.getEffectiveDateDisplay();
            }
            if ((dirtyFlags & 0x4011L) != 0 && detail != null) {
                // read detail.benefitName
                detailBenefitName = detail.getBenefitName();
            }
            if ((dirtyFlags & 0x4003L) != 0 && detail != null) {
                // read detail.dueName
                detailDueName = detail.getDueName();
            }
            if ((dirtyFlags & 0x4005L) != 0 && detail != null) {
                // read detail.processDateDisplay
                detailProcessDateDisplay = detail.getProcessDateDisplay();
            }
            if ((dirtyFlags & 0x4021L) != 0 && detail != null) {
                // read detail.causeName
                detailCauseName = detail.getCauseName();
            }
            // Unlike the reads above, this one runs even when detail is null and passes null into
            // AppHelpers.valueOrDash. The sub-department view therefore gets that helper's result
            // rather than a bare null.
            if ((dirtyFlags & 0x6001L) != 0) {
                // read AppHelpers.valueOrDash(detail.subDeptName)
                subDeptNameValueOrDash = AppHelpers.valueOrDash(detail != null ? detail.getSubDeptName() : null);
            }
            // The mars drawable is chosen only when getGender() returns Gender.Male. A null
            // detail, a null gender or any other value gives the venus drawable. For example, with
            // detail null the test becomes null == Gender.Male, which is false, so
            // ic_venus_gray_24dp is loaded.
            long genderFlags = dirtyFlags & 0x4401L;
            if (genderFlags != 0) {
                // read detail.gender == Gender.Male
                boolean detailGenderMale = (detail != null ? detail.getGender() : null) == Gender.Male;
                if (genderFlags != 0) {
                    // The 0x10000 and 0x8000 bits only record, in the local copy, which branch was
                    // taken. They lie above 0x7fff, and no mask below tests them.
                    dirtyFlags |= detailGenderMale ? 0x10000L : 0x8000L;
                }
                Context context;
                int iconId;
                if (detailGenderMale) {
                    context = genderIcon.getContext();
                    iconId = R.drawable.ic_mars_gray_24dp;
                } else {
                    context = genderIcon.getContext();
                    iconId = R.drawable.ic_venus_gray_24dp;
                }
                detailGender = AppCompatResources.getDrawable(context, iconId);
            }
            if ((dirtyFlags & 0x4201L) != 0 && detail != null) {
                // read detail.birthDate
                detailBirthDate = detail.getBirthDate();
            }
            // As with the sub-department, the owner's full name always goes through
            // AppHelpers.valueOrDash, even when detail is null.
            if ((dirtyFlags & 0x5001L) != 0) {
                // read AppHelpers.valueOrDash(detail.ownerFullName)
                ownerFullNameValueOrDash = AppHelpers.valueOrDash(detail != null ? detail.getOwnerFullName() : null);
            }
            if ((dirtyFlags & 0x4101L) != 0 && detail != null) {
                // read detail.relationName
                detailRelationName = detail.getRelationName();
            }
            if ((dirtyFlags & 0x4041L) != 0 && detail != null) {
                // read detail.pid
                detailPid = detail.getPid();
            }
            if ((dirtyFlags & 0x4081L) != 0 && detail != null) {
                // read detail.fullName
                detailFullName = detail.getFullName();
            }
        }
        // Each write mask matches its read mask exactly. Every value written was either read in
        // this pass or is null because detail is null, and views whose bits are clear are left
        // untouched.
        if ((dirtyFlags & 0x4401L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, detailGender);
        }
        // causeName feeds both the slot 5 view and txtActivityfamilyCausename2, so the two always
        // show the same text.
        if ((dirtyFlags & 0x4021L) != 0) {

            TextViewBindingAdapter.setText(this.txtActivityfamilyCausename, detailCauseName);
            TextViewBindingAdapter.setText(this.txtActivityfamilyCausename2, detailCauseName);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            TextViewBindingAdapter.setText(this.txtActivityfamilyEffectivedate, detailEffectiveDateDisplay);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            TextViewBindingAdapter.setText(this.txtActivityfamilyBirthdate, detailBirthDate);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            TextViewBindingAdapter.setText(this.txtActivityfamilyProcessdate, detailProcessDateDisplay);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            TextViewBindingAdapter.setText(this.txtActivityfamilyPid, detailPid);
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            TextViewBindingAdapter.setText(this.txtActivityfamilyDuename, detailDueName);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            TextViewBindingAdapter.setText(this.txtActivityfamilyFullname, detailFullName);
        }
        // Both benefit views share bit 0x10 and always receive the same string.
        if ((dirtyFlags & 0x4011L) != 0) {

            TextViewBindingAdapter.setText(this.txtActivityfamilyBenefitname2, detailBenefitName);
            TextViewBindingAdapter.setText(this.txtActivityfamilyBenefitname, detailBenefitName);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            TextViewBindingAdapter.setText(this.txtActivityfamilyRelationname, detailRelationName);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            TextViewBindingAdapter.setText(this.txtActivityfamilyRefpid, detailRefPid);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            TextViewBindingAdapter.setText(this.txtActivityfamilyOwnerfullname, ownerFullNameValueOrDash);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.txtActivityfamilyOwnersubdeptname, subDeptNameValueOrDash);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
