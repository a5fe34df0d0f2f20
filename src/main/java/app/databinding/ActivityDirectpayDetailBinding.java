/*
 * Six views are mapped from the layout: four carry bound expressions and two, the list and the
 * search button, are found by id only. The single Summary variable is stored by setViewModel,
 * which registers it as observed slot 0, sets flag 0x1 and requests a rebind. Later property
 * notifications arrive through onFieldChange, which sets 0x1 for an unspecified change and 0x2 for
 * a fullName change. executeBindings snapshots and clears the flags under the lock, then
 * recomputes only the texts those flags touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Summary;
import app.ui.helpers.AppHelpers;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * Binding for the direct-pay history screen (activity_directpay_detail). It shows the Summary's
 * full name, date range and total; the screen fills the list and colours the total itself.
 */
public class ActivityDirectpayDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values 4 and 5 are indices into the array mapBindings fills; indices 0 to 3 are the root
        // and the three bound texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_activitydirectpaydetail_list, 4);
        sViewsWithIds.put(R.id.btn_activitydirectpaydetail_search, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button searchButton;
    // variables
    @Nullable
    private Summary mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDirectpayDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDirectpayDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the Summary at slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.totalText = (TextView) bindings[3];
        this.totalText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        // recyclerView and searchButton keep their tags, since no expression writes to them.
        this.searchButton = (Button) bindings[5];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((Summary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Summary ViewModel) {
        // Observed, so a later fullName change (BR.fullName) rebinds the name.
        updateRegistration(0, ViewModel);
        // The flag is set before requesting the rebind, so the next executeBindings recomputes the
        // range and total as well as the name.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public Summary getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((Summary) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(Summary ViewModel, int fieldId) {
        // BR._all redoes everything through 0x1, while a fullName change sets only 0x2 and
        // refreshes the name alone. Any other property id returns false, so date or amount
        // notifications alone never redraw anything.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelStartDate = null;
        java.lang.String viewModelEndDate = null;
        java.lang.Double viewModelSumTransAmt = null;
        boolean viewModelSumTransAmtJavaLangObjectNull = false;
        java.lang.String mboundView2AndroidStringDirectpayRange = null;
        java.lang.String viewModelSumTransAmtJavaLangObjectNullTotalTextAndroidStringDirectpayTotal = null;
        Summary viewModel = mViewModel;

        // 0x7 matches any of the three flags. For example, after only a fullName notification the
        // flags are 0x2: the 0x7 test passes, the 0x5 test fails, and only the name is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means a new Summary (0x1) or a full invalidation (0x4); these are the only cases
            // in which the range and total are rebuilt.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null Summary the three values stay null, so the range is formatted
                    // from dashIfBlank(null) twice and the total shows "-".
                    if (viewModel != null) {
                        // read viewModel.startDate
                        viewModelStartDate = viewModel.getStartDate();
                        // read viewModel.endDate
                        viewModelEndDate = viewModel.getEndDate();
                        // read viewModel.sumTransAmt
                        viewModelSumTransAmt = viewModel.getSumTransAmt();
                    }


                    // read @string/directpay_range
                    mboundView2AndroidStringDirectpayRange = mboundView2.getResources().getString(R.string.directpay_range, AppHelpers.dashIfBlank(viewModelStartDate), AppHelpers.dashIfBlank(viewModelEndDate));
                    // read viewModel.sumTransAmt == null
                    viewModelSumTransAmtJavaLangObjectNull = (viewModelSumTransAmt) == (null);
                    // read viewModel.sumTransAmt == null ? "-" : @string/directpay_total
                    viewModelSumTransAmtJavaLangObjectNullTotalTextAndroidStringDirectpayTotal = ((viewModelSumTransAmtJavaLangObjectNull) ? ("-") : (totalText.getResources().getString(R.string.directpay_total, AppHelpers.formatAmount(viewModelSumTransAmt))));
            }

                // The name is read under any of the three flags, so it refreshes both for a new
                // Summary and for a fullName notification.
                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelFullName);
        }
        // This test must match the one that computed the two strings; otherwise the texts would be
        // set from values still null.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringDirectpayRange);
            // A null amount shows a plain "-" instead of the directpay_total string, while the
            // range line is still built from the dates.
            TextViewBindingAdapter.setText(this.totalText, viewModelSumTransAmtJavaLangObjectNullTotalTextAndroidStringDirectpayTotal);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.fullName
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
