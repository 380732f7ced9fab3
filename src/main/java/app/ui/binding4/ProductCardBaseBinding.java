/*
 * Holds typed references to the views of a product card: a card view, a constraint layout, three
 * image views and a title. The constructor only stores what a subclass passes in, and the class
 * has no inflate method of its own.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters come in a different order from the field declarations, with the two images first
   * and the title last. Callers must follow the parameter order.
   */
  public ProductCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageFirst, AppCompatImageView imageSecond,
      ConstraintLayout contentLayout, CardView cardView, AppCompatImageView badgeImage,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
  }
}
