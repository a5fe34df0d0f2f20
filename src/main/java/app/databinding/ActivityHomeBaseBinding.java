/*
 * Holds the toolbar, layout, list and text views of a home screen binding together with a
 * PinupTopic model slot. The constructor passes the binding component, root and observed-field
 * count to ViewDataBinding, then stores the seventeen views as final fields. A subclass implements
 * setModel to store and bind a topic. getModel returns the protected field, which nothing here
 * assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model.PinupTopic;

public abstract class ActivityHomeBaseBinding extends ViewDataBinding {

    /**
     * Argument order alone decides which view ends up in which field. Two ConstraintLayouts and
     * five TextViews share types, so a swapped call still compiles and binds the wrong views.
     */
    protected ActivityHomeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , CollapsingToolbarLayout collapsingToolbar
        , CoordinatorLayout coordinator
        , ConstraintLayout contentLayout
        , ConstraintLayout headerLayout
        , FloatingActionButton floatingButton
        , FrameLayout contentFrame
        , ImageView headerImage
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , Toolbar toolbar
        , TextView titleText
        , TextView subtitleText
        , TextView descriptionText
        , TextView captionText
        , TextView footerText
        , View divider
    ) {
        // The super call must come first. It receives localFieldCount, the number of observable
        // slots a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.floatingButton = floatingButton;
        this.contentFrame = contentFrame;
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.divider = divider;
    }
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.ImageView headerImage;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView captionText;
    public final android.widget.TextView footerText;
    public final android.view.View divider;
    /**
     * Protected so that a subclass's setModel can store the topic. It stays null until one does.
     */
    protected app.model.PinupTopic model;

    /**
     * May return null, since setModel accepts a null topic and only a subclass ever assigns the
     * field.
     */
    public PinupTopic getModel() {
        return model;
    }

    /**
     * The subclass decides how the topic is stored and which views it refreshes.
     */
    public abstract void setModel(@Nullable PinupTopic model);

}
