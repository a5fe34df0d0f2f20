/*
 * Declares the drug row's binding contract: the root ConstraintLayout is exposed as itemLayout,
 * and drug holds the current DrugHistory. A subclass sets drug in setDrug, and getDrug returns it
 * (null until then).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.DrugHistory;

/**
 * Base for one drug row of the drug-history list (item_drug); the whole row (itemLayout, the root)
 * is the click target.
 */
public abstract class ItemDrugBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemLayout;

    @Nullable
    protected DrugHistory drug;

    protected ItemDrugBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout itemLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
    }

    /**
     * ItemDrugBindingImpl stores the value in drug, observes it and schedules a rebind of the
     * row's texts.
     */
    public abstract void setDrug(@Nullable DrugHistory drug);

    @Nullable
    public DrugHistory getDrug() {
        return drug;
    }
}
