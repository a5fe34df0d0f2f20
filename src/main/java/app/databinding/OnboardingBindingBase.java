/*
 * Keeps a button, a circle page indicator and a view pager from one layout as public final fields.
 * The constructor stores them once, after setting up ViewDataBinding with the given local field
 * count. No variables or binding logic live here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button button;
    // views
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;
    // views
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    protected OnboardingBindingBase(Object bindingComponent, View root, int localFieldCount
            , @NonNull android.widget.Button button
            , @NonNull me.relex.circleindicator.CircleIndicator indicator
            , @NonNull androidx.viewpager.widget.ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.indicator = indicator;
        this.pager = pager;
    }

}
