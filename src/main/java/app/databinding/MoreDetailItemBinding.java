/*
 * Defines the attachment-text row: a subclass supplies the TextView and fills model through
 * setModel. getModel only reads that stored field back, so the model and the text shown stay in
 * step only through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.file.TextItemModel;

/**
 * Holds the row's single TextView. The subclass stores the model and pushes its text into
 * textView.
 */
public abstract class MoreDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Only the subclass's setModel writes this field.
     */
    protected TextItemModel model;

    protected MoreDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * The implementation stores the model, marks itself dirty and requests a rebind, so that
     * textView shows model.text.
     */
    public abstract void setModel(@Nullable TextItemModel model);

    /**
     * Returns null until setModel has been called, or after it was given null.
     */
    @Nullable
    public TextItemModel getModel() {
        return model;
    }
}
