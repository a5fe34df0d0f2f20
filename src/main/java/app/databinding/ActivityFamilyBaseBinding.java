/*
 * Declares the view fields and the HospitalInfo model slot that a layout's data binding shares
 * with its subclasses. The constructor passes the binding component, root view and observed-field
 * count to ViewDataBinding, then stores the nineteen views it receives, so each field is fixed
 * once the object is built. A subclass decides how a model is bound by implementing setModel.
 * getModel only returns whatever sits in the protected field, and nothing in this class assigns
 * that field, so it stays null until a subclass writes it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model.HospitalInfo;

public abstract class ActivityFamilyBaseBinding extends ViewDataBinding {

    /**
     * Callers pass views already found in the inflated layout. The argument order alone decides
     * which view lands in which field, and many arguments share a type, so two swapped TextViews
     * or ImageViews still compile and bind each other's fields.
     */
    protected ActivityFamilyBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , CardView cardView
        , FloatingActionButton fab
        , Guideline guideline
        , ImageView image1
        , ImageView image2
        , ImageView image3
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , TextView addressText
        , TextView diseasesText
        , TextView hospTypeText
        , TextView nameText
        , TextView telText
        , TextView listTitleText
        , TextView advanceText
        , View divider
    ) {
        // The super call must run before any field is assigned. localFieldCount tells
        // ViewDataBinding how many observable slots a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.fab = fab;
        this.guideline = guideline;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.addressText = addressText;
        this.diseasesText = diseasesText;
        this.hospTypeText = hospTypeText;
        this.nameText = nameText;
        this.telText = telText;
        this.listTitleText = listTitleText;
        this.advanceText = advanceText;
        this.divider = divider;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.cardview.widget.CardView cardView;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.widget.ImageView image1;
    public final android.widget.ImageView image2;
    public final android.widget.ImageView image3;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView addressText;
    public final android.widget.TextView diseasesText;
    public final android.widget.TextView hospTypeText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView telText;
    public final android.widget.TextView listTitleText;
    public final android.widget.TextView advanceText;
    public final android.view.View divider;
    /**
     * Protected for subclass access; read through getModel.
     */
    protected app.model.HospitalInfo model;

    /**
     * Each subclass decides how the model is stored and which views it refreshes. The annotation
     * allows a null model.
     */
    public abstract void setModel(@Nullable HospitalInfo model);

    @Nullable
    public HospitalInfo getModel() {
        return model;
    }

}
