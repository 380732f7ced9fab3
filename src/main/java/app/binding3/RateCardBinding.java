/*
 * Binds a card whose CardView root holds a rate button and a title text, which bind resolves in
 * that order; with no inflate method, the card must already be inflated.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import de.lanvivex.ui.component.button.Button;

import app.resources8.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RateCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button rateButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the references unchecked; getRoot later hands back the CardView as the card's top-level
   * view.
   */
  public RateCardBinding(@NonNull CardView rootView, @NonNull Button rateButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.rateButton = rateButton;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.btnRate;
      Button rateButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = IdResources.tvTitle;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast comes last, so the missing-view checks for both children run before the
      // root type is tested.
      return new RateCardBinding((CardView) rootView, rateButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
