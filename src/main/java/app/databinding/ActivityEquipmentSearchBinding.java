/*
 * Ties an Equipment to a search form in both directions. Model changes follow the usual path:
 * dirty bits are set under the lock, then applied in executeBindings with
 * TextViewBindingAdapter.setText. Typed text flows the other way through the two
 * InverseBindingListener fields, which are installed as text watchers only on a full rebind and
 * call the Equipment setters. The search button is only looked up by id; no value or listener is
 * bound to it here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Equipment;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * Binding for the equipment search screen (variable equipment). The code field is bound two-way
 * to eqpId, the name field to eqpDescription. Dirty bits: 0x1 equipment, 0x2 field eqpId, 0x4
 * field eqpDescription, 0x8 full rebind.
 */
public class ActivityEquipmentSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btn_search has an id but no binding tag, so this table tells mapBindings to place it at
        // index 3; that is also why its tag is never cleared in the constructor.
        sViewsWithIds.put(R.id.btn_search, 3);
    }

    // views
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final EditText edtActivityequipmentList;
    @NonNull
    public final EditText edtActivityequipmentListcode;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private Equipment mEquipment;

    // Inverse Binding Event Handlers
    private InverseBindingListener edtActivityequipmentListandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the name field; if no equipment is set, the typed text is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of equipment.eqpDescription
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtActivityequipmentList);
            Equipment equipment = mEquipment;
            if ((equipment) != (null)) {
                equipment.setEqpDescription(callbackArg_0);
            }
        }
    };
    private InverseBindingListener edtActivityequipmentListcodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for the code field, ending in setEqpId instead of setEqpDescription.
        @Override
        public void onChange() {
            // Inverse of equipment.eqpId
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtActivityequipmentListcode);
            Equipment equipment = mEquipment;
            if ((equipment) != (null)) {
                equipment.setEqpId(callbackArg_0);
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEquipmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, code field at 1, name field at 2, button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityEquipmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, for the Equipment.
        super(bindingComponent, root, 1);
        this.btnSearch = (Button) bindings[3];
        this.edtActivityequipmentList = (EditText) bindings[2];
        this.edtActivityequipmentList.setTag(null);
        this.edtActivityequipmentListcode = (EditText) bindings[1];
        this.edtActivityequipmentListcode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        if (BR.equipment == variableId) {
            setEquipment((Equipment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEquipment(@Nullable Equipment Equipment) {
        // Switches the slot-0 listener to the new object, so only that object's changes mark this
        // binding dirty.
        updateRegistration(0, Equipment);
        this.mEquipment = Equipment;
        synchronized (this) {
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
        // A true result makes the base class schedule a rebind; property ids other than these
        // three are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change that arrives mid-pass set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        Equipment equipment = mEquipment;
        java.lang.String equipmentEqpId = null;
        java.lang.String equipmentEqpDescription = null;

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
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches, so echoing
        // back a value just typed leaves the field untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.edtActivityequipmentList, equipmentEqpDescription);
        }
        // The watchers are attached only when the full-rebind bit is set, which happens at
        // construction and after invalidateAll, because the listener objects never change; a model
        // change alone does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtActivityequipmentList, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtActivityequipmentListandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtActivityequipmentListcode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtActivityequipmentListcodeandroidTextAttrChanged);
        }
        // Example: if setEqpId leads to a BR.eqpId notification, dirtyFlags becomes 0x2. 0x2 & 0xb
        // is nonzero, so the code field is rewritten; 0x2 & 0xd is zero, so the name field is left
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.edtActivityequipmentListcode, equipmentEqpId);
        }
    }
}
