/*
 * Shows a MemberProfile as a family card with three texts. setItem stores and observes the member
 * and sets 0x1; notifications for fullName, relationName and pid each set their own bit;
 * invalidateAll sets 0x10. executeBindings then reads and writes only the texts whose masks match,
 * so a change of one field touches one TextView while a new member or a full rebind touches all
 * three. mDirtyFlags, declared near the end, is shared by all these methods and is always read and
 * written under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.MemberProfile;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * One family member row: name, relationship and id card number of item.
 */
public class ItemFamilyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView txtItemfamilyName;
    @NonNull
    public final TextView txtItemfamilyPid;
    @NonNull
    public final TextView txtItemfamilyRelation;
    // variables
    @Nullable
    protected MemberProfile mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFamilyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four tagged slots: the card at 0, then the name, relation and pid texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFamilyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.txtItemfamilyName = (TextView) bindings[1];
        this.txtItemfamilyName.setTag(null);
        // pid takes slot 3 and relation slot 2, so the slots don't follow the order in which the
        // fields are declared.
        this.txtItemfamilyPid = (TextView) bindings[3];
        this.txtItemfamilyPid.setTag(null);
        this.txtItemfamilyRelation = (TextView) bindings[2];
        this.txtItemfamilyRelation.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which is part of every mask in executeBindings, so
                // all three texts are redone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item applies; any other id returns false.
        if (BR.item == variableId) {
            setItem((MemberProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MemberProfile Item) {
        // Moves observation of slot 0 to the new member before storing it, so the old member's
        // changes stop setting bits.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public MemberProfile getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MemberProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MemberProfile Item, int fieldId) {
        // Each recognized field id sets one bit and returns true; an unrecognized id returns false
        // and nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.relationName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pid) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberProfile item = mItem;
        java.lang.String itemFullName = null;
        java.lang.String itemRelationName = null;
        java.lang.String itemPid = null;

        // 0x1f is the union of all five bits, so any pending bit leads into the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask pairs the item bit 0x1 and the full bit 0x10 with one field bit: 0x13 for
            // fullName, 0x15 for relationName and 0x19 for pid. Example: a pid change leaves 0x8,
            // which only 0x19 contains, so just the pid is read and written.
            if ((dirtyFlags & 0x13L) != 0) {

                    // A null member yields null, which clears the text.
                    if (item != null) {
                        // read item.fullName
                        itemFullName = item.getFullName();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.relationName
                        itemRelationName = item.getRelationName();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.pid
                        itemPid = item.getPid();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.txtItemfamilyName, itemFullName);
        }
        // Writes use the same masks as the reads, so a text is set only in a pass where its value
        // was actually read.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.txtItemfamilyPid, itemPid);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.txtItemfamilyRelation, itemRelationName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.fullName
        flag 2 (0x4L): item.relationName
        flag 3 (0x8L): item.pid
        flag 4 (0x10L): null
    flag mapping end*/
    //end flag mapping
}
