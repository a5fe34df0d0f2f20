/*
 * Abstract data-binding base for a filter card of spinners, labels and a button, with no bound
 * variable of its own. The constructor passes the binding arguments to ViewDataBinding and stores
 * each view in a public final field for callers to wire up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FilterBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final Button button;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Spinner spinnerFirst;

    @NonNull
    public final Spinner spinnerSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    /**
     * Typed as a plain View, so only View members are reachable without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final Spinner spinnerThird;

    /**
     * Three Spinner and two TextView parameters share types and are matched by position, so
     * swapping them in a caller compiles but binds the wrong view.
     */
    protected FilterBindingBase(@NonNull Object component, @NonNull View root, int localFieldCount, @NonNull Button button, @NonNull CardView cardView, @NonNull Guideline guideline, @NonNull Spinner spinnerFirst, @NonNull Spinner spinnerSecond, @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull View divider, @NonNull Spinner spinnerThird) {
        super(component, root, localFieldCount);
        this.button = button;
        this.cardView = cardView;
        this.guideline = guideline;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.divider = divider;
        this.spinnerThird = spinnerThird;
    }

}
