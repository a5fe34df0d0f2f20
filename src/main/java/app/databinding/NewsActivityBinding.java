/*
 * Binds a PinupTopic model to three text views of the news layout: releaseDate goes to
 * subtitleText, contentName to descriptionText and topicName to footerText. Each field has its own
 * dirty bit (0x2 topicName, 0x4 releaseDate, 0x8 contentName), alongside 0x1 for a new model and
 * 0x10 for a full rebind. executeBindings snapshots and clears the bits, then rewrites only the
 * views whose mask they hit. A null model or a null field reaches its view as null.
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
 * The view fields and the model field are inherited from ActivityHomeBaseBinding; this class adds
 * the model handling and the bit bookkeeping.
 */
public class NewsActivityBinding extends ActivityHomeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen id-only views take slots 4 to 16, after the coordinator in slot 0 and the three
        // tagged text views in slots 1 to 3, giving the 17 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.floating_home, 8);
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.ctl_activitynews_title, 10);
        sViewsWithIds.put(R.id.img_activitynews_date, 11);
        sViewsWithIds.put(R.id.txt_activitynews_pin, 12);
        sViewsWithIds.put(R.id.v_activitynews_line1, 13);
        sViewsWithIds.put(R.id.cons_activitynews_moredetail, 14);
        sViewsWithIds.put(R.id.txt_activityfamily_motedetail, 15);
        sViewsWithIds.put(R.id.rv_activitynews_moredetail, 16);
    }

    private long mDirtyFlags;

    public NewsActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private NewsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor exactly; the 1 reserves one
        // observable slot, which setModel uses for the topic.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[13]
        );
        // invalidateAll below replaces this value with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the binding tags on the four views that mapBindings found by tag.
        this.coordinator.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x10 is in all three view masks and already forces
            // every write.
            mDirtyFlags = 0x10L;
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
        // Any id other than BR.model is refused with false; a value of another type under BR.model
        // fails the PinupTopic cast.
        if (BR.model == variableId) {
            setModel((app.model.PinupTopic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.model.PinupTopic model) {
        // Moves the slot-0 listener to the new model so onChangeViewModel hears only the current
        // topic.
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
                return onChangeViewModel((app.model.PinupTopic) object, fieldId);
        }
        return false;
    }

    /**
     * A changed property outside these four ids returns false and so requests no rebind.
     */
    private boolean onChangeViewModel(app.model.PinupTopic ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.topicName) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.releaseDate) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.contentName) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
            // Reading and zeroing together under the lock keeps a change that arrives during this
            // pass for the next pass.
            this.mDirtyFlags = 0;
        }

        app.model.PinupTopic model = this.model;
        java.lang.String topicNameViewModelFooterTxtJavaLangStringEmptyString = null;
        java.lang.String releaseDateViewModelSubtitleTxtJavaLangStringEmptyString = null;
        java.lang.String contentNameViewModelTitleTxtJavaLangStringEmptyString = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 combines the full-rebind bit 0x10, the releaseDate bit 0x4 and the model bit
            // 0x1; only these can make subtitleText stale.
            if (((dirtyFlags & 0x15L) != 0)) {
                if (model != null) {
                    releaseDateViewModelSubtitleTxtJavaLangStringEmptyString = model.getReleaseDate();
                }
            }
            // 0x19 is full, field 15 and model: the content name goes to descriptionText.
            if (((dirtyFlags & 0x19L) != 0)) {
                if (model != null) {
                    contentNameViewModelTitleTxtJavaLangStringEmptyString = model.getContentName();
                }
            }
            // 0x13 combines 0x10, the topicName bit 0x2 and 0x1. Worked case: a topicName change
            // alone gives dirtyFlags 0x2, which matches 0x13 but not 0x15 or 0x19, so footerText
            // is the only view rewritten.
            if (((dirtyFlags & 0x13L) != 0)) {
                if (model != null) {
                    topicNameViewModelFooterTxtJavaLangStringEmptyString = model.getTopicName();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null from a missing model or a null getter result leaves the text view empty.
            TextViewBindingAdapter.setText(this.subtitleText, releaseDateViewModelSubtitleTxtJavaLangStringEmptyString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, contentNameViewModelTitleTxtJavaLangStringEmptyString);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, topicNameViewModelFooterTxtJavaLangStringEmptyString);
        }
    }
}
