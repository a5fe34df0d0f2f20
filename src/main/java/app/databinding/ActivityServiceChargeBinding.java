/*
 * Shows one Medicine's code, name, price, unit and remark in five text views, and rewrites only
 * the views a change touches. setData and the field-change callbacks set bits in mDirtyFlags under
 * the binding's lock. The base class later runs executeBindings, which takes a snapshot of those
 * bits, clears them and rewrites only the views whose masks meet the snapshot. invalidateAll
 * replaces the bits with the full-rebind bit, which every view mask includes, so the first pass
 * after construction fills all five views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model.Medicine;
import app.ui.helpers.AppHelpers;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * Binding for the service-rate detail screen (variable data): code, name, price, unit and remark
 * of one Medicine, "-" when blank. Dirty bits: 0x1 data, 0x2 field medId, 0x4 field medName, 0x8
 * full rebind.
 */
public class ActivityServiceChargeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding tag are found by id instead. floating_home lands in slot 6 of the
        // bindings array, after the tagged slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floating_home, 6);
    }

    // views
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final FloatingActionButton floatingHome;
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
    // variables
    @Nullable
    private Medicine mData;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the
     * full-rebind bit alone before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityServiceChargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: the root at 0, the five tagged text views at 1 to
        // 5, and floating_home at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityServiceChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only id is 0, which setData registers
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        this.container = (CoordinatorLayout) bindings[0];
        // Once the views are held in fields, their binding tags are cleared.
        this.container.setTag(null);
        this.floatingHome = (FloatingActionButton) bindings[6];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are dropped. Nothing is lost, because
            // 0x8 is part of every mask executeBindings tests.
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
        // Moves observation to the new Medicine under local id 0, so its later field notifications
        // reach onFieldChange. With null nothing is observed, and every view is rebound from null
        // values on the next pass.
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
     * Returning true makes the base class schedule a rebind. Any field id not listed returns false
     * and changes neither the flags nor the views.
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
            // The snapshot and the clear happen in one locked step. A change that arrives while
            // the views are being written therefore sets a fresh bit for the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Medicine data = mData;
        java.lang.String dataMedId = null;
        java.lang.String dataMedName = null;
        java.lang.Double dataPrice = null;
        // Stays "-" unless the price branch runs with a Medicine whose price is non-null.
        java.lang.String dataPriceText = "-";
        java.lang.String dataUnitName = null;
        java.lang.String dataRemark = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is data, medId and full rebind. For example, a medName change alone sets 0x4:
            // that misses 0xb and 0x9 but hits 0xd, so only the name is read and only the second
            // view is rewritten.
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
            // Price, unit and remark have no bits of their own. They refresh only on a new
            // Medicine, a BR._all notification or a full rebind (0x9 = 0x8 | 0x1).
            if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    dataPrice = data.getPrice();
                    dataUnitName = data.getUnitName();
                    dataRemark = data.getRemark();
                }
                if (dataPrice != null) {
                    dataPriceText = AppHelpers.formatAmount(dataPrice);
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, AppHelpers.dashIfBlank(dataMedId));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, AppHelpers.dashIfBlank(dataMedName));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataPriceText);
            TextViewBindingAdapter.setText(this.mboundView4, AppHelpers.dashIfBlank(dataUnitName));
            TextViewBindingAdapter.setText(this.mboundView5, AppHelpers.dashIfBlank(dataRemark));
        }
    }
}
