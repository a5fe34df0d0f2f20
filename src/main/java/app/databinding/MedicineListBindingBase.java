/*
 * Keeps the drug-history RecyclerView that a subclass finds in the inflated layout and passes to
 * the constructor. Screens can then reach the list without a view lookup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the drug-history result list (activity_drug_list). It declares no variable and only
 * exposes the list.
 */
public abstract class MedicineListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView drugList;

    protected MedicineListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView drugList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so the list view is fixed for the life of the binding.
        this.drugList = drugList;
    }
}
