/*
 * Abstract data-binding base holding one RecyclerView; the constructor forwards its arguments to
 * ViewDataBinding and keeps the list in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected ListBindingBase(@NonNull Object component, @NonNull View root, int localFieldCount, @NonNull RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
