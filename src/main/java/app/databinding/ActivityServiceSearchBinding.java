/*
 * Keeps a search form's code and name fields in step with a Medicine in both directions. Forward,
 * executeBindings copies medId and medName into the two EditTexts when their dirty bits are set.
 * Backward, two InverseBindingListeners, attached on a full rebind, copy whatever the user types
 * into the Medicine currently held in mData. Changes reach the flags through setData, or through
 * field notifications that onFieldChange maps to bits, and all flag access happens under the
 * binding's lock.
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

import app.model.Medicine;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * Binding for the service-rate search screen (variable data). The code field is bound two-way to
 * medId, the name field to medName. Dirty bits: 0x1 data, 0x2 field medId, 0x4 field medName,
 * 0x8 full rebind.
 */
public class ActivityServiceSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // search_button carries no binding tag, so it is located by id and placed in slot 3, after
        // the root and the two tagged fields.
        sViewsWithIds.put(R.id.search_button, 3);
    }

    // views
    @NonNull
    public final EditText edtActivityservicesearchCode;
    @NonNull
    public final EditText edtActivityservicesearchName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final Button searchButton;
    // variables
    @Nullable
    private Medicine mData;

    // Inverse Binding Event Handlers
    private InverseBindingListener edtActivityservicesearchCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of the code field once its watcher is attached. It reads mData
        // once into a local, and when no Medicine is set the typed text exists only in the view
        // and is not kept for a later setData.
        @Override
        public void onChange() {
            // Inverse of data.medId
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtActivityservicesearchCode);
            Medicine data = mData;
            if ((data) != (null)) {
                data.setMedId(callbackArg_0);
            }
        }
    };
    private InverseBindingListener edtActivityservicesearchNameandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the code listener for the name field and medName. Its forward counterpart is the
        // 0xd branch of executeBindings.
        @Override
        public void onChange() {
            // Inverse of data.medName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtActivityservicesearchName);
            Medicine data = mData;
            if ((data) != (null)) {
                data.setMedName(callbackArg_0);
            }
        }
    };

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityServiceSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the code and name fields at 1 and 2, and search_button
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityServiceSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.edtActivityservicesearchCode = (EditText) bindings[1];
        this.edtActivityservicesearchCode.setTag(null);
        this.edtActivityservicesearchName = (EditText) bindings[2];
        this.edtActivityservicesearchName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchButton = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 drops any pending bits, but 0x8 appears in every mask. The next pass
            // therefore rewrites both fields and reattaches both watchers.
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
        if (BR.data == variableId) {
            setData((Medicine) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable Medicine Data) {
        // Moves observation to the new Medicine under local id 0, the one case onFieldChange
        // handles. The inverse listeners read mData at the moment they fire, so typed text always
        // goes to whichever Medicine was set last.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public Medicine getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((Medicine) object, fieldId);
        }
        return false;
    }

    /**
     * medId sets 0x2 and medName sets 0x4, so a change to one field never rewrites the other.
     * Returning true asks the base class for a rebind.
     */
    private boolean onChangeData(Medicine Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.medId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.medName) {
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
            // Taken and cleared under the lock, so bits set while this pass runs survive to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Medicine data = mData;
        java.lang.String dataMedId = null;
        java.lang.String dataMedName = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is data, medId and full rebind. For example, after setData the flags are 0x1:
            // both fields are read and set, but the 0x8 watcher branch is skipped because the
            // watchers are already attached.
            if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    dataMedId = data.getMedId();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    dataMedName = data.getMedName();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The library's setText leaves the view alone when the text is unchanged. This keeps a
            // value the user just typed, and now echoed back from medId, from being re-set, so the
            // two-way round trip stops.
            TextViewBindingAdapter.setText(this.edtActivityservicesearchCode, dataMedId);
        }
        // Watchers are installed only when 0x8 is set, that is on the first pass and after
        // invalidateAll. setTextWatcher replaces a watcher it installed earlier on the same view,
        // so repeated full passes do not stack listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtActivityservicesearchCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtActivityservicesearchCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtActivityservicesearchName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtActivityservicesearchNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.edtActivityservicesearchName, dataMedName);
        }
    }
}
