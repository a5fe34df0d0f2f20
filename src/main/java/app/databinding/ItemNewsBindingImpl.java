/*
 * Binds a PinupTopic to a layout whose root is the CardView at slot 0, with no separate root
 * field. setItem registers the item in observer slot 0 and sets bit 0x1; topicName and releaseDate
 * notifications set 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings takes and clears the
 * flags and, by mask, writes releaseDate into titleText and topicName into descriptionText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.PinupTopic;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

public class ItemNewsBindingImpl extends ItemNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 5 are the three images; the card (0) and the two text views (1 and 2) are
        // read from the array without being listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_itemnews_pin, 3);
        sViewsWithIds.put(R.id.img_itemnews_news, 4);
        sViewsWithIds.put(R.id.img_itemnews_arrow, 5);
    }

    /**
     * All bits set until invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, for the item; bindings[0] is the card itself, passed as cardView.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, so a full invalidation rewrites both texts.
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
        if (BR.item == variableId) {
            setItem((PinupTopic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves observer slot 0 to the new item and sets 0x1, which both masks include; a null item
     * sets both texts to null.
     */
    @Override
    public void setItem(@Nullable PinupTopic Item) {
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((PinupTopic) object, fieldId);
        }
        return false;
    }

    /**
     * Unrecognized property ids return false, so changes to other PinupTopic properties cause no
     * rebind.
     */
    private boolean onChangeItem(PinupTopic Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.topicName) {
            // topicName
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.releaseDate) {
            // releaseDate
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
        // Snapshot and clear under the lock; a change during the pass sets fresh bits for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTopicName = null;
        java.lang.String itemReleaseDate = null;
        PinupTopic item = this.item;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1 reads topicName, and 0xd = 0x8 | 0x4 | 0x1 reads releaseDate.
            // For example a releaseDate notification sets 0x4, which matches only 0xd, so only
            // titleText changes.
            if ((dirtyFlags & 0xbL) != 0) {

                // read item.topicName
                itemTopicName = ((item) != (null)) ? (item.getTopicName()) : (null);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // read item.releaseDate
                itemReleaseDate = ((item) != (null)) ? (item.getReleaseDate()) : (null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemReleaseDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, itemTopicName);
        }
    }
}
