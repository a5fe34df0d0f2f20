/*
 * Declares the month header row's binding, with textDate as its text view. item holds the
 * DrugHistory passed to a subclass's setItem, and getItem returns it, or null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.DrugHistory;

/**
 * Base for the month header row of the drug-history list (item_drug_section).
 */
public abstract class ItemDrugSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView textDate;

    @Nullable
    protected DrugHistory item;

    protected ItemDrugSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textDate = textDate;
    }

    public abstract void setItem(@Nullable DrugHistory item);

    @Nullable
    public DrugHistory getItem() {
        return item;
    }
}
