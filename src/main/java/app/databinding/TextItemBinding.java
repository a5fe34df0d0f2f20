/*
 * Holds the header row's TextView and the ListItem shown in it. getModel returns whatever the last
 * setModel stored, and null before the first call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.ListItem;

/**
 * Base binding for a date header row (item_header): one TextView and the ListItem whose
 * dateHeader it shows. The subclass stores, observes and rebinds the model.
 */
public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @Nullable
    protected ListItem model;

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Implementations must store the argument in model, because getModel reads it back from that
     * field.
     */
    public abstract void setModel(@Nullable ListItem model);

    @Nullable
    public ListItem getModel() {
        return model;
    }
}
