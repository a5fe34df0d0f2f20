/*
 * Binds a HospitalInfo model to a card with two text views: titleText gets hospThName and
 * subtitleText gets hospTypeDesc. Bits in mDirtyFlags record what changed: 0x1 a new model, 0x2
 * the name, 0x4 the type and 0x8 a full rebind. executeBindings re-reads only the getters whose
 * views those bits reach. A null value is passed to its view as null, with no placeholder.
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

public class HospitalItemBinding extends CardItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, in slot 3; slot 0 is the card and slots 1 and 2 are the
        // two tagged text views, four slots in all.
        sViewsWithIds.put(R.id.img_itemhospital_hospital, 3);
    }

    private long mDirtyFlags;

    public HospitalItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HospitalItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both view masks, 0xb and 0xd, so a full pass writes both text views.
            mDirtyFlags = 0x8L;
        }
        this.requestRebind();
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
        if (BR.model == variableId) {
            setModel((app.model.HospitalInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.model.HospitalInfo model) {
        // Registering the model in slot 0 routes its property changes to onFieldChange; a previous
        // model stops reporting here.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((app.model.HospitalInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Only _all, hospThName and hospTypeDesc mark work; a change to any other HospitalInfo
     * property returns false and leaves the card as it is.
     */
    private boolean onChangeItem(app.model.HospitalInfo Item, int fieldId) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        app.model.HospitalInfo model = this.model;
        java.lang.String hospThNameItemJavaLangStringEmptyString = null;
        java.lang.String hospTypeDescItemJavaLangStringEmptyString = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is full, name and model: a hospTypeDesc change alone (0x4) skips this read and
            // leaves titleText untouched.
            if (((dirtyFlags & 0xbL) != 0)) {
                if (model != null) {
                    hospThNameItemJavaLangStringEmptyString = model.getHospThName();
                }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                if (model != null) {
                    hospTypeDescItemJavaLangStringEmptyString = model.getHospTypeDesc();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null model the local stays null, so the title is emptied rather than given a
            // placeholder.
            TextViewBindingAdapter.setText(this.titleText, hospThNameItemJavaLangStringEmptyString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, hospTypeDescItemJavaLangStringEmptyString);
        }
    }
}
