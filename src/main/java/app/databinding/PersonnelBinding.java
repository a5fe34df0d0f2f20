/*
 * Shows one MemberProfile on the personnel screen and keeps it current as the profile changes.
 * setViewModel registers the profile as observed field 0, so each property change the profile
 * reports reaches onFieldChange, which passes it to setFieldDirty to set one bit; a true result
 * lets ViewDataBinding schedule a rebind. executeBindings takes and clears the bits under the
 * lock, reads only the properties whose bit is set, and writes them into views held by
 * HospitalActivityBindingBase and into causeNameText. mDirtyFlags is the one shared state, and
 * every method that touches it is guarded by synchronized(this).
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import app.ui.helpers.AppHelpers;
import app.model.MemberProfile;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;
import th.go.elreno.iHealthCare.util.myEnum.Gender;

/**
 * Binds one MemberProfile to the personnel screen. Each view property has its own dirty bit, from
 * 0x1 to 0x2000. Bit 0x1 means the whole profile changed, and invalidateAll sets bit 0x4000. Both
 * appear in every mask below, so either one refreshes every view.
 */
public class PersonnelBinding extends HospitalActivityBindingBase {
    
    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot for the views found by id; slots 1 to 16 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    // One bit per changed view model property; 0x4000 forces a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * Filled from slot 5 in the constructor and written with the same text as textTwo.
     */
    private final TextView causeNameText;
    
    public PersonnelBinding(DataBindingComponent bindingComponent, View root) {
        // 52 slots: the root at 0, tagged views at 1 to 16, and id-mapped views at 17 to 51.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    
    /**
     * Translates a property id from the observed profile into its bit and returns true when it
     * knows the id. For example, a fullName change ORs in 128 (0x80), so the next pass refreshes
     * only textSeven. An unknown id returns false and sets no bit.
     */
    private boolean setFieldDirty(MemberProfile member, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit that setViewModel
        // uses, which every view mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }

        if (fieldId == BR.dueName) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }

        if (fieldId == BR.processDateDisplay) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }

        if (fieldId == BR.effectiveDateDisplay) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }

        if (fieldId == BR.benefitName) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }

        if (fieldId == BR.causeName) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }

        if (fieldId == BR.pid) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }

        if (fieldId == BR.fullName) {
            synchronized(this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }

        if (fieldId == BR.relationName) {
            synchronized(this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }

        if (fieldId == BR.birthDate) {
            synchronized(this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }

        if (fieldId == BR.subDeptName) {
            synchronized(this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }

        if (fieldId == BR.gender) {
            synchronized(this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        }

        if (fieldId == BR.refPid) {
            synchronized(this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        }

        if (fieldId == BR.ownerFullName) {
            synchronized(this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }

        // Returning false tells ViewDataBinding the change needs no rebind.
        return false;
    }

    @Override
    public void setViewModel(MemberProfile viewModel) {
        // Slot 0 is the single observed field the constructor declared; updateRegistration drops
        // the listener on any earlier profile and listens to this one, or to nothing when
        // viewModel is null.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 marks the whole profile as new, so every view is rewritten on the next pass.
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding's viewModel property that it was replaced.
        this.notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted: the cast throws ClassCastException if the value is not a
        // MemberProfile, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MemberProfile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4000 alone; that bit is in every view mask, so all views
            // are rewritten even with no profile set.
            mDirtyFlags = 16384L;
        }
        this.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so a change that arrives
            // during the pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once, so every view below comes from the same profile even if
        // setViewModel runs meanwhile.
        MemberProfile viewModel = this.viewModel;
        Drawable genderIcon;
        String birthDate;
        String refPid;
        String name;
        String effectiveDate;
        String dueName;
        String cutDate;
        String causeName;
        String workplace;
        String workplaceText;
        String ownerFullNameText;
        String relationStatus;
        String idCard;
        String benefitName;
        // 0x7fff covers bits 0x1 through 0x4000; if none is set, no property is read.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Each value is read only when its mask matches and the profile is not null; otherwise
            // it stays null. Such a null is never written while its mask is clear, because each
            // setText below is guarded by the same mask, so untouched views keep their text.
            refPid = (dirtyFlags & 0x5001L) != 0L && viewModel != null ? viewModel.getRefPid() : null;
            effectiveDate = (dirtyFlags & 0x4009L) != 0L && viewModel != null ? viewModel.getEffectiveDateDisplay() : null;
            benefitName = (dirtyFlags & 0x4011L) != 0L && viewModel != null ? viewModel.getBenefitName() : null;
            dueName = (dirtyFlags & 0x4003L) != 0L && viewModel != null ? viewModel.getDueName() : null;
            cutDate = (dirtyFlags & 0x4005L) != 0L && viewModel != null ? viewModel.getProcessDateDisplay() : null;
            causeName = (dirtyFlags & 0x4021L) != 0L && viewModel != null ? viewModel.getCauseName() : null;
            // subDeptName feeds two views: the raw value, and the value passed through
            // AppHelpers.valueOrDash.
            if ((dirtyFlags & 0x4401L) != 0L) {
                if (viewModel != null) {
                    workplace = viewModel.getSubDeptName();
                } else {
                    workplace = null;
                }
                // valueOrDash is called even when the profile is null, with a null argument.
                workplaceText = AppHelpers.valueOrDash(workplace);
            } else {
                workplace = null;
                workplaceText = null;
            }
            long genderFlags = dirtyFlags & 0x4801L;
            if (genderFlags != 0L) {
                // A null profile, a null gender or any value other than Gender.Male counts as not
                // male and picks the venus icon.
                boolean isMale = (viewModel != null ? viewModel.getGender() : null) == Gender.Male;
                if (genderFlags != 0L) {
                    dirtyFlags |= isMale ? 65536L : 32768L;
                }
                Context context;
                int iconRes;
                if (isMale) {
                    // Both branches take imageSix's context; only the drawable id differs.
                    context = imageSix.getContext();
                    iconRes = R.drawable.ic_mars_gray_24dp;
                } else {
                    context = imageSix.getContext();
                    iconRes = R.drawable.ic_venus_gray_24dp;
                }
                // AppCompatResources.getDrawable resolves the chosen drawable against that context
                // on every gender or full refresh.
                genderIcon = AppCompatResources.getDrawable(context, iconRes);
            } else {
                genderIcon = null;
            }
            birthDate = (dirtyFlags & 0x4201L) != 0L && viewModel != null ? viewModel.getBirthDate() : null;
            // ownerFullName always goes through valueOrDash when its mask matches, a null profile
            // included, unlike the plain reads around it.
            ownerFullNameText = (dirtyFlags & 0x6001L) != 0L
                    ? AppHelpers.valueOrDash(viewModel != null ? viewModel.getOwnerFullName() : null) : null;
            relationStatus = (dirtyFlags & 0x4101L) != 0L && viewModel != null ? viewModel.getRelationName() : null;
            idCard = (dirtyFlags & 0x4041L) != 0L && viewModel != null ? viewModel.getPid() : null;
            name = (dirtyFlags & 0x4081L) != 0L && viewModel != null ? viewModel.getFullName() : null;
        } else {
            causeName = null;
            effectiveDate = null;
            cutDate = null;
            idCard = null;
            dueName = null;
            name = null;
            genderIcon = null;
            birthDate = null;
            benefitName = null;
            relationStatus = null;
            refPid = null;
            ownerFullNameText = null;
            workplaceText = null;
            workplace = null;
        }
        // Under a full refresh with a null profile, imageSix still gets the venus icon rather than
        // null.
        if ((dirtyFlags & 0x4801L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageSix, genderIcon);
        }
        if ((dirtyFlags & 0x4021L) != 0L) {
            // The cause name, and below it the benefit name, each fill two views from one value.
            TextViewBindingAdapter.setText(this.causeNameText, causeName);
            TextViewBindingAdapter.setText(this.textTwo, causeName);
        }
        if ((dirtyFlags & 0x4009L) != 0L) {
            TextViewBindingAdapter.setText(this.effectiveDateText, effectiveDate);
        }
        if ((dirtyFlags & 0x4201L) != 0L) {
            TextViewBindingAdapter.setText(this.birthDateText, birthDate);
        }
        if ((dirtyFlags & 0x4005L) != 0L) {
            // textFour shows the processDateDisplay value, which was read into cutDate.
            TextViewBindingAdapter.setText(this.textFour, cutDate);
        }
        if ((dirtyFlags & 0x4041L) != 0L) {
            TextViewBindingAdapter.setText(this.textFive, idCard);
        }
        if ((dirtyFlags & 0x4003L) != 0L) {
            // textSix shows dueName and is refreshed by bit 0x2.
            TextViewBindingAdapter.setText(this.textSix, dueName);
        }
        if ((dirtyFlags & 0x4081L) != 0L) {
            TextViewBindingAdapter.setText(this.textSeven, name);
        }
        if ((dirtyFlags & 0x4011L) != 0L) {
            TextViewBindingAdapter.setText(this.textEight, benefitName);
            TextViewBindingAdapter.setText(this.textTwelve, benefitName);
        }
        if ((dirtyFlags & 0x4101L) != 0L) {
            TextViewBindingAdapter.setText(this.textNine, relationStatus);
        }
        // refPid has its own bit 0x1000, so mask 0x5001 is 0x4000 plus 0x1000 plus 0x1.
        if ((dirtyFlags & 0x5001L) != 0L) {
            TextViewBindingAdapter.setText(this.textEleven, refPid);
        }
        // 0x6001 joins the ownerFullName bit 0x2000 with bits 0x4000 and 0x1.
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(this.textThirteen, ownerFullNameText);
        }
        if ((dirtyFlags & 0x4401L) != 0L) {
            // textFifteen gets the value through valueOrDash, while textSeventeen gets the raw
            // subDeptName, which may be null.
            TextViewBindingAdapter.setText(this.textFifteen, workplaceText);
            TextViewBindingAdapter.setText(this.textSeventeen, workplace);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the bits from invalidateAll before the first pass.
        synchronized(this) {
            if(mDirtyFlags != 0)
                return true;
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the profile from setViewModel, is observed, so any other id is ignored and
        // returns false.
        switch(localFieldId) {
            case 0 :
                return setFieldDirty((MemberProfile) object, fieldId);
        }
        return false;
    }

    private PersonnelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, which setViewModel registers at index 0; the casts
        // are positional and must follow the base constructor's parameter types, or they throw
        // ClassCastException.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[25]
            , (CardView) bindings[42]
            , (CardView) bindings[47]
            , (CardView) bindings[18]
            , (Guideline) bindings[19]
            , (Guideline) bindings[26]
            , (ImageView) bindings[23]
            , (ImageView) bindings[35]
            , (ImageView) bindings[45]
            , (ImageView) bindings[30]
            , (ImageView) bindings[22]
            , (ImageView) bindings[11]
            , (ImageView) bindings[33]
            , (ImageView) bindings[34]
            , (ImageView) bindings[48]
            , (ImageView) bindings[50]
            , (ImageView) bindings[36]
            , (ConstraintLayout) bindings[28]
            , (NestedScrollView) bindings[17]
            , (TextView) bindings[24]
            , (TextView) bindings[46]
            , (TextView) bindings[29]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[37]
            , (TextView) bindings[44]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[38]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[51]
            , (TextView) bindings[16]
            , (TextView) bindings[32]
            , (TextView) bindings[10]
            , (View) bindings[40]
            , (View) bindings[41]
            , (View) bindings[31]
            , (View) bindings[39]
            , (View) bindings[27]
            , (View) bindings[43]
            , (View) bindings[49]
            );
        // Clears the tags on the root and on each view that executeBindings writes; views resolved
        // only by id are left as they are.
        this.rootLayout.setTag(null);
        this.imageSix.setTag(null);
        // causeNameText is held here rather than in the base class; index 5 is its slot.
        this.causeNameText = (TextView) bindings[5];
        this.causeNameText.setTag(null);
        this.effectiveDateText.setTag(null);
        this.birthDateText.setTag(null);
        this.textTwo.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textEleven.setTag(null);
        this.textTwelve.setTag(null);
        this.textThirteen.setTag(null);
        this.textFifteen.setTag(null);
        this.textSeventeen.setTag(null);
        // Attaches this binding to the root, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }
    
    static {
        sIncludes = null;
        // Ids resolve slots 17 to 51; the constructor reads these by index, so changing a number
        // here changes which view each base field receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 17);
        sViewsWithIds.put(R.id.cv_activitypersonnel_title, 18);
        sViewsWithIds.put(R.id.guideline1, 19);
        sViewsWithIds.put(R.id.txt_activitypersonnel_cutdate, 20);
        sViewsWithIds.put(R.id.txt_activitypersonnel_benefitsdate, 21);
        sViewsWithIds.put(R.id.img_activitypersonnel_cutdatedetail, 22);
        sViewsWithIds.put(R.id.img_activitypersonnel_benefitsdatedetail, 23);
        sViewsWithIds.put(R.id.title1, 24);
        sViewsWithIds.put(R.id.cv_activitypersonnel_detail, 25);
        sViewsWithIds.put(R.id.guideline2, 26);
        sViewsWithIds.put(R.id.v_linepersonnelright, 27);
        sViewsWithIds.put(R.id.layout_activitypersonnel_cause_name_benefit, 28);
        sViewsWithIds.put(R.id.txt_activitypersonnel_benefitcausename, 29);
        sViewsWithIds.put(R.id.img_activitypersonnel_cause_name_benefit, 30);
        sViewsWithIds.put(R.id.v_line_layoutcausenamebenefit, 31);
        sViewsWithIds.put(R.id.txt_activitypersonnel_workplace, 32);
        sViewsWithIds.put(R.id.img_activitypersonnel_name, 33);
        sViewsWithIds.put(R.id.img_activitypersonnel_relationship, 34);
        sViewsWithIds.put(R.id.img_activitypersonnel_birthday, 35);
        sViewsWithIds.put(R.id.img_activitypersonnel_workplacedetail, 36);
        sViewsWithIds.put(R.id.txt_activitypersonnel_birthdayttitle, 37);
        sViewsWithIds.put(R.id.txt_activitypersonnel_rerationtitle, 38);
        sViewsWithIds.put(R.id.v_lineidcardownership, 39);
        sViewsWithIds.put(R.id.v_line2, 40);
        sViewsWithIds.put(R.id.v_line4, 41);
        sViewsWithIds.put(R.id.cv_activitypersonnel_nodetail, 42);
        sViewsWithIds.put(R.id.v_noline1, 43);
        sViewsWithIds.put(R.id.txt_activitypersonnel_cause, 44);
        sViewsWithIds.put(R.id.img_activitypersonnel_cause, 45);
        sViewsWithIds.put(R.id.title2, 46);
        sViewsWithIds.put(R.id.cv_activitypersonnel_rdetail, 47);
        sViewsWithIds.put(R.id.img_activitypersonnel_rname, 48);
        sViewsWithIds.put(R.id.v_rline1, 49);
        sViewsWithIds.put(R.id.img_activitypersonnel_rworkplacedetail, 50);
        sViewsWithIds.put(R.id.txt_activitypersonnel_rworkplace, 51);
    }

}
