/*
 * Keeps one Equipment in step with a scroll view and seven TextViews, each showing one string
 * property passed through AppHelpers.dashIfBlank. A change never writes to a view directly.
 * setEquipment or a property notification only sets bits in mDirtyFlags under the object's lock
 * and calls requestRebind. executeBindings later takes and clears those bits and rewrites only the
 * views whose masks match. setEquipment registers the object in observable slot 0, so its
 * notifications arrive through onFieldChange and onChangeEquipment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Equipment;
import app.ui.helpers.AppHelpers;
import th.go.elreno.iHealthCare.BR;

/**
 * Binding for the equipment detail screen (variable equipment). Each text shows one Equipment
 * property, "-" when blank. Dirty bits: 0x1 equipment, 0x2 field eqpId, 0x4 field
 * eqpDescription, 0x8 full rebind.
 */
public class ActivityEquipmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    @Nullable
    private Equipment mEquipment;

    /**
     * Starts with every bit set, so work is pending from the outset; the constructor's
     * invalidateAll then replaces this with 0x8, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEquipmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 8, one slot per bound view; with sIncludes and
        // sViewsWithIds both null, it collects no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityEquipmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, local field 0, which setEquipment and
        // onFieldChange use for the Equipment.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so pending bits are dropped; nothing is lost, because 0x8
            // satisfies every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.equipment returns false, meaning this layout has no such variable;
        // a null value passes the cast and clears the equipment.
        boolean variableSet = true;
        if (BR.equipment == variableId) {
            setEquipment((Equipment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEquipment(@Nullable Equipment Equipment) {
        // Moves the slot-0 listener from the old object to the new one, so notifications from the
        // old object stop marking this binding dirty.
        updateRegistration(0, Equipment);
        this.mEquipment = Equipment;
        synchronized (this) {
            // Bit 0x1 is in masks 0xb, 0xd and 0x9, so a new object refreshes all seven texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.equipment);
        super.requestRebind();
    }

    @Nullable
    public Equipment getEquipment() {
        return mEquipment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEquipment((Equipment) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEquipment(Equipment Equipment, int fieldId) {
        // Returning true makes the base class schedule a rebind. Any other property id returns
        // false, so a change to price, character, indicate, remark or doc refreshes nothing unless
        // BR._all is sent.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.eqpId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.eqpDescription) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a notification arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Equipment equipment = mEquipment;
        java.lang.String equipmentEqpId = null;
        java.lang.String equipmentEqpDescription = null;
        java.lang.String equipmentUnitEqpPrice = null;
        java.lang.String equipmentEqpCharacter = null;
        java.lang.String equipmentEqpIndicate = null;
        java.lang.String equipmentEqpDrspcRmk = null;
        java.lang.String equipmentEqpDoc = null;

        // Example: an eqpId notification leaves dirtyFlags at 0x2. 0x2 & 0xb is nonzero, so eqpId
        // is read and mboundView1 rewritten. 0x2 & 0xd and 0x2 & 0x9 are zero, so the other six
        // views keep their text.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (equipment != null) {
                    equipmentEqpId = equipment.getEqpId();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (equipment != null) {
                    equipmentEqpDescription = equipment.getEqpDescription();
                }
            }
            // Mask 0x9 holds only the new-object and full-rebind bits, because these five
            // properties have no field bits of their own.
            if ((dirtyFlags & 0x9L) != 0) {
                if (equipment != null) {
                    equipmentUnitEqpPrice = equipment.getUnitEqpPrice();
                    equipmentEqpCharacter = equipment.getEqpCharacter();
                    equipmentEqpIndicate = equipment.getEqpIndicate();
                    equipmentEqpDrspcRmk = equipment.getEqpDrspcRmk();
                    equipmentEqpDoc = equipment.getEqpDoc();
                }
            }
        }
        // With no equipment set, every value stays null and reaches dashIfBlank as null.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, AppHelpers.dashIfBlank(equipmentEqpId));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, AppHelpers.dashIfBlank(equipmentEqpDescription));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, AppHelpers.dashIfBlank(equipmentUnitEqpPrice));
            TextViewBindingAdapter.setText(this.mboundView4, AppHelpers.dashIfBlank(equipmentEqpCharacter));
            TextViewBindingAdapter.setText(this.mboundView5, AppHelpers.dashIfBlank(equipmentEqpIndicate));
            TextViewBindingAdapter.setText(this.mboundView6, AppHelpers.dashIfBlank(equipmentEqpDrspcRmk));
            TextViewBindingAdapter.setText(this.mboundView7, AppHelpers.dashIfBlank(equipmentEqpDoc));
        }
    }
}
