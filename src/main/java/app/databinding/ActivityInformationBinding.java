/*
 * Holds final, typed references to the views of one layout, grouped as fields by widget class, on
 * top of ViewDataBinding. The class is abstract and declares no variables or getters. A concrete
 * subclass finds the views, casts each one and passes them all through the single constructor.
 * That constructor stores the views and forwards the binding component, root view and
 * observed-field count to ViewDataBinding. ActivityInformationBindingImpl fills the constructor
 * from its mapBindings array, so the parameter order below is a contract between the two files.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that view lookup lives in the subclass; callers use the public fields directly, and
 * since each is final it is set once, in the constructor.
 */
public abstract class ActivityInformationBinding extends ViewDataBinding {
    @NonNull
    public final CardView addressCard;
    @NonNull
    public final CardView detailCard;
    @NonNull
    public final CardView titlefaceCard;
    /**
     * Section containers; the subclass fills them from slots 43, 36, 8, 1, 13, 30, 24 and 18 of
     * its bindings array, in the parameter order address, data, facebook, head, mail, medic,
     * price, raw.
     */
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final ConstraintLayout dataLayout;
    @NonNull
    public final ConstraintLayout facebookLayout;
    @NonNull
    public final ConstraintLayout headLayout;
    @NonNull
    public final ConstraintLayout mailLayout;
    @NonNull
    public final ConstraintLayout medicLayout;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final ConstraintLayout rawLayout;
    @NonNull
    public final ImageView addressImage;
    @NonNull
    public final ImageView dataImage;
    @NonNull
    public final ImageView dataphonImage;
    @NonNull
    public final ImageView facebookImage;
    @NonNull
    public final ImageView facebookopenImage;
    @NonNull
    public final ImageView homeImage;
    @NonNull
    public final ImageView mailImage;
    @NonNull
    public final ImageView medicImage;
    @NonNull
    public final ImageView medicphonImage;
    @NonNull
    public final ImageView priceImage;
    @NonNull
    public final ImageView pricephonImage;
    @NonNull
    public final ImageView rawImage;
    @NonNull
    public final ImageView rawphonImage;
    /**
     * Typed only as View, so widget-specific methods need a cast; the subclass takes them from
     * slots 12, 23, 29 and 35.
     */
    @NonNull
    public final View line1View;
    @NonNull
    public final View line2View;
    @NonNull
    public final View line3View;
    @NonNull
    public final View line4View;
    /**
     * Found through R.id.scroll at slot 5 of the subclass's array.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Any text these views show comes from other code, because neither this class nor its subclass
     * binds an expression to them.
     */
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView dataText;
    @NonNull
    public final TextView datadetailText;
    @NonNull
    public final TextView detailLabel;
    @NonNull
    public final TextView facebookText;
    @NonNull
    public final TextView mailText;
    @NonNull
    public final TextView medicText;
    @NonNull
    public final TextView medicdetailText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView pricedetailText;
    @NonNull
    public final TextView rawText;
    @NonNull
    public final TextView rawdetailText;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView titlefaceLabel;

    /**
     * Parameter order differs from field order: layouts come before cards, and homeImage leads the
     * images. The subclass passes its casts by position, so reordering or adding a parameter means
     * changing that call too, or views of the same type land in the wrong field without any error.
     */
    protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout addressLayout, ConstraintLayout dataLayout,
                                         ConstraintLayout facebookLayout, ConstraintLayout headLayout,
                                         ConstraintLayout mailLayout, ConstraintLayout medicLayout,
                                         ConstraintLayout priceLayout, ConstraintLayout rawLayout,
                                         CardView addressCard, CardView detailCard,
                                         CardView titlefaceCard, ImageView homeImage,
                                         ImageView addressImage, ImageView dataImage,
                                         ImageView dataphonImage, ImageView facebookImage,
                                         ImageView facebookopenImage, ImageView mailImage,
                                         ImageView medicImage, ImageView medicphonImage,
                                         ImageView priceImage, ImageView pricephonImage,
                                         ImageView rawImage, ImageView rawphonImage,
                                         View line1View, View line2View, View line3View,
                                         View line4View, NestedScrollView scrollView,
                                         TextView addressText, TextView dataText,
                                         TextView datadetailText, TextView facebookText,
                                         TextView mailText, TextView medicText,
                                         TextView medicdetailText, TextView priceText,
                                         TextView pricedetailText, TextView rawText,
                                         TextView rawdetailText, TextView addressLabel,
                                         TextView detailLabel, TextView subtitleLabel,
                                         TextView titleLabel, TextView titlefaceLabel) {
        // The subclass passes 0 here, matching the fact that it registers no observable objects.
        super(_bindingComponent, _root, _localFieldCount);
        // Java requires each final field to be assigned exactly once, here.
        this.addressCard = addressCard;
        this.detailCard = detailCard;
        this.titlefaceCard = titlefaceCard;
        this.addressLayout = addressLayout;
        this.dataLayout = dataLayout;
        this.facebookLayout = facebookLayout;
        this.headLayout = headLayout;
        this.mailLayout = mailLayout;
        this.medicLayout = medicLayout;
        this.priceLayout = priceLayout;
        this.rawLayout = rawLayout;
        this.addressImage = addressImage;
        this.dataImage = dataImage;
        this.dataphonImage = dataphonImage;
        this.facebookImage = facebookImage;
        this.facebookopenImage = facebookopenImage;
        this.homeImage = homeImage;
        this.mailImage = mailImage;
        this.medicImage = medicImage;
        this.medicphonImage = medicphonImage;
        this.priceImage = priceImage;
        this.pricephonImage = pricephonImage;
        this.rawImage = rawImage;
        this.rawphonImage = rawphonImage;
        this.line1View = line1View;
        this.line2View = line2View;
        this.line3View = line3View;
        this.line4View = line4View;
        this.scrollView = scrollView;
        this.addressText = addressText;
        this.dataText = dataText;
        this.datadetailText = datadetailText;
        this.facebookText = facebookText;
        this.mailText = mailText;
        this.medicText = medicText;
        this.medicdetailText = medicdetailText;
        this.priceText = priceText;
        this.pricedetailText = pricedetailText;
        this.rawText = rawText;
        this.rawdetailText = rawdetailText;
        this.addressLabel = addressLabel;
        this.detailLabel = detailLabel;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.titlefaceLabel = titlefaceLabel;
    }
}
