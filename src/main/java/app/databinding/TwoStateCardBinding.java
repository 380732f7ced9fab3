/*
 * Abstract base holding the views of a card layout: a two-state button, the card with its
 * constraint, frame and linear layouts, title and subtitle texts, a divider, and the binding of an
 * included price-table header. The constructor passes the component, root and observed-field count
 * to ViewDataBinding and stores each argument in its final field.
 */
package app.databinding;

import android.view.View;

public abstract class TwoStateCardBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final de.lanvivex.ui.component.button.TwoStateButton button;

  @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout linearLayout;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view.
   */
  @androidx.annotation.NonNull
  public final OrderPriceTableBinding includedHeader;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleView;

  @androidx.annotation.NonNull
  public final View divider;


  public TwoStateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.lanvivex.ui.component.button.TwoStateButton button,
      com.google.android.material.card.MaterialCardView cardView,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.FrameLayout frameLayout, android.widget.LinearLayout linearLayout,
      OrderPriceTableBinding includedHeader, androidx.appcompat.widget.AppCompatTextView titleView,
      androidx.appcompat.widget.AppCompatTextView subtitleView,
      View divider) {
    // The superclass receives the observed-field count that sizes its change-tracking slots; the
    // fields are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardView = cardView;
    this.container = container;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.includedHeader = includedHeader;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }
}
