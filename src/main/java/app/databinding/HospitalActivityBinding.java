/*
 * Binds one HospitalInfo model to six text views of the hospital detail layout: five receive text
 * fields and one is shown or hidden by a flag. Property changes reach onChangeItem, which sets one
 * bit per field in mDirtyFlags. setModel sets the model bit, and invalidateAll sets the
 * full-rebind bit 0x80. executeBindings later takes and clears those bits and re-reads only the
 * getters whose view masks they hit, turning a null text into "-". Every touch of mDirtyFlags is
 * locked so a bit set by a notification is not lost between the read and the clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * The view fields and the model field are inherited from ActivityFamilyBaseBinding, since none is
 * declared here; this class adds the dirty bits and the model handling.
 */
public class HospitalActivityBinding extends ActivityFamilyBaseBinding {

    /**
     * Null because no included layouts are handed to mapBindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve id-only views take slots 7 to 18, after the seven tagged views in slots 0 to 6,
        // which is why mapBindings is asked for 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floating_home, 7);
        sViewsWithIds.put(R.id.cons_activityhospital_card, 8);
        sViewsWithIds.put(R.id.cv_activityhospital_detail, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.img_activityhospital_hospital, 11);
        sViewsWithIds.put(R.id.img__activityhospital_tel, 12);
        sViewsWithIds.put(R.id.img_activityhospital_tel, 13);
        sViewsWithIds.put(R.id.v_activityhospital_line1, 14);
        sViewsWithIds.put(R.id.txt_activityhospital_titlelist, 15);
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.cons_activityhospital_list, 17);
        sViewsWithIds.put(R.id.rv_activityhospital_list, 18);
    }

    /**
     * Pending work as bits: 0x1 model replaced or all its properties changed, 0x2 hospThName, 0x4
     * hospTypeDesc, 0x8 diseaseDesc, 0x10 advanceFlag, 0x20 telNo, 0x40 address, 0x80 full rebind.
     * Zero means the views already match the model.
     */
    private long mDirtyFlags;

    public HospitalActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot whose view does not match the cast in the private constructor throws a
        // ClassCastException at construction.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private HospitalActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass constructor's order; the 1 is
        // the local field count, the single observable slot used for the model. Two TextView slots
        // swapped here would still compile and put text into the wrong view.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[14]
        );
        // invalidateAll below replaces this value with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find the bound views, so none of them keeps a
        // binding tag after construction.
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.diseasesText.setTag(null);
        this.hospTypeText.setTag(null);
        this.nameText.setTag(null);
        this.telText.setTag(null);
        this.advanceText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass so every view is written even before any model is set;
        // with a null model each text shows "-" and advanceText is hidden.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x80 lies inside every view mask and
            // already forces every write, so older bits add nothing.
            mDirtyFlags = 0x80L;
        }
        // Asks the base class to schedule executeBindings instead of writing the views here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x80 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id changes nothing and returns false. A value of
        // another type passed under BR.model fails the HospitalInfo cast.
        if (BR.model == variableId) {
            setModel((app.model.HospitalInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.model.HospitalInfo model) {
        // Moves the slot-0 listener to the new model so property changes of a previous model no
        // longer reach onFieldChange; passing null removes the registration.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // Bit 0x1 lies in all six view masks, so replacing the model rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made in setModel; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItem((app.model.HospitalInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(app.model.HospitalInfo Item, int fieldId) {
        // Returning true tells the base class a rebind is needed; a property id not listed here
        // returns false and schedules nothing. BR._all signals that every property changed, so it
        // sets the same bit as a new model.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.hospThName) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.hospTypeDesc) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.diseaseDesc) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.advanceFlag) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.telNo) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.address) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step means a change notified during this pass sets
            // fresh bits and causes another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once into a local so that every getter in this pass uses the same model, even if
        // setModel runs meanwhile.
        app.model.HospitalInfo model = this.model;
        java.lang.String addressItemJavaLangStringEmptyString = null;
        java.lang.String hospTypeDescItemJavaLangStringEmptyString = null;
        boolean diseaseDescIsNull = false;
        java.lang.String hospThNameItemJavaLangStringEmptyString = null;
        boolean hospThNameIsNull = false;
        java.lang.String telNoItemJavaLangStringEmptyString = null;
        boolean addressIsNull = false;
        boolean telNoIsNull = false;
        java.lang.String diseaseDescItemJavaLangStringEmptyString = null;
        java.lang.String itemJavaLangStringItemAdvanceFlag = null;
        boolean hospTypeDescIsNull = false;
        boolean advanceFlagIsOne = false;

        // a missing value is shown as "-"
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is full, field 97 and model: the telephone number goes to telText.
            if (((dirtyFlags & 0xa1L) != 0)) {
                if (model != null) {
                    // read Item.telNo
                    telNoItemJavaLangStringEmptyString = model.getTelNo();
                }

                // A null model and a null telNo both leave the local null here; only null is
                // replaced, and any non-null value is shown as it is.
                telNoIsNull = (telNoItemJavaLangStringEmptyString) == (null);
                if (((dirtyFlags & 0xa1L) != 0)) {
                    if (telNoIsNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The placeholder is applied after the null test, so telText shows "-" even when
                // there is no model at all.
                if (telNoIsNull) {
                    telNoItemJavaLangStringEmptyString = "-";
                }
            }

            // 0xa1 covers the telephone; 0x91 is full, field 3 and model, and it drives only
            // advanceText's visibility.
            if (((dirtyFlags & 0x91L) != 0)) {
                if (model != null) {
                    // read Item.advanceFlag
                    itemJavaLangStringItemAdvanceFlag = model.getAdvanceFlag();
                }

                // Calling equals on the literal keeps a null flag or a null model from throwing;
                // only the exact string "1" makes advanceText visible, so "01" or " 1" hide it.
                advanceFlagIsOne = "1".equals(itemJavaLangStringItemAdvanceFlag);
                if (((dirtyFlags & 0x91L) != 0)) {
                    if (advanceFlagIsOne) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }

            // 0x83 is full, field 50 and model: the hospital name goes to nameText.
            if (((dirtyFlags & 0x83L) != 0)) {
                if (model != null) {
                    // read Item.hospThName
                    hospThNameItemJavaLangStringEmptyString = model.getHospThName();
                }

                hospThNameIsNull = (hospThNameItemJavaLangStringEmptyString) == (null);
                if (((dirtyFlags & 0x83L) != 0)) {
                    if (hospThNameIsNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if (hospThNameIsNull) {
                    hospThNameItemJavaLangStringEmptyString = "-";
                }
            }

            // 0x89 is full, field 21 and model: the disease description goes to diseasesText.
            if (((dirtyFlags & 0x89L) != 0)) {
                if (model != null) {
                    // read Item.diseaseDesc
                    diseaseDescItemJavaLangStringEmptyString = model.getDiseaseDesc();
                }

                diseaseDescIsNull = (diseaseDescItemJavaLangStringEmptyString) == (null);
                if (((dirtyFlags & 0x89L) != 0)) {
                    if (diseaseDescIsNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if (diseaseDescIsNull) {
                    diseaseDescItemJavaLangStringEmptyString = "-";
                }
            }

            // 0x85 is full, field 52 and model: the type description goes to hospTypeText.
            if (((dirtyFlags & 0x85L) != 0)) {
                if (model != null) {
                    // read Item.hospTypeDesc
                    hospTypeDescItemJavaLangStringEmptyString = model.getHospTypeDesc();
                }

                hospTypeDescIsNull = (hospTypeDescItemJavaLangStringEmptyString) == (null);
                if (((dirtyFlags & 0x85L) != 0)) {
                    if (hospTypeDescIsNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if (hospTypeDescIsNull) {
                    hospTypeDescItemJavaLangStringEmptyString = "-";
                }
            }

            // 0xc1 is full, field 2 and model: the address goes to addressText.
            if (((dirtyFlags & 0xc1L) != 0)) {
                if (model != null) {
                    // read Item.address
                    addressItemJavaLangStringEmptyString = model.getAddress();
                }

                addressIsNull = (addressItemJavaLangStringEmptyString) == (null);
                if (((dirtyFlags & 0xc1L) != 0)) {
                    if (addressIsNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (addressIsNull) {
                    addressItemJavaLangStringEmptyString = "-";
                }
            }
        }
        // Each setter runs only when its own mask matches, so a view whose field did not change
        // keeps its text untouched.
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, hospThNameItemJavaLangStringEmptyString);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.telText, telNoItemJavaLangStringEmptyString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, addressItemJavaLangStringEmptyString);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.diseasesText, diseaseDescItemJavaLangStringEmptyString);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.hospTypeText, hospTypeDescItemJavaLangStringEmptyString);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // GONE rather than INVISIBLE, so a hidden advanceText takes no space in the layout.
            this.advanceText.setVisibility(advanceFlagIsOne ? View.VISIBLE : View.GONE);
        }
    }
}
