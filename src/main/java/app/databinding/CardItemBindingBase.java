/*
 * Abstract data-binding base for a card showing one Equipment item with two images and two labels.
 * The constructor only hands component, root and localFieldCount to ViewDataBinding and keeps each
 * view in a public final field. A subclass implements setItem, and getItem reads back the
 * protected item field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.Equipment;

public abstract class CardItemBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    // variables
    protected Equipment item;


    /**
     * Views arrive by position, and the two ImageView and two TextView parameters share types, so
     * swapped arguments compile but bind the wrong view.
     */
    protected CardItemBindingBase(@NonNull Object component, @NonNull View root, int localFieldCount, @NonNull CardView cardView, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull TextView textFirst, @NonNull TextView textSecond) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    /**
     * Callers may pass null.
     */
    public abstract void setItem(@Nullable Equipment item);

    @Nullable
    public Equipment getItem() {
        return item;
    }
}
