/*
 * Abstract base holding a card, three images and two text views, plus a nullable PinupTopic slot.
 * getItem returns the protected item field, so the subclass's setItem must store into that field
 * for getItem to see the value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.PinupTopic;

public abstract class ItemNewsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView newsImage;
    @NonNull
    public final ImageView pinImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;

  @Nullable
  public PinupTopic getItem() {
    return item;
  }

  public abstract void setItem(@Nullable PinupTopic space_item);

  /**
   * Written by the subclass's setItem; null until then.
   */
  @Nullable
  protected PinupTopic item;

  /**
   * Stores the six views, which the subclass passes by position.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
     CardView cardView, ImageView arrowImage, ImageView newsImage, ImageView pinImage,
     TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.arrowImage = arrowImage;
    this.newsImage = newsImage;
    this.pinImage = pinImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

}
