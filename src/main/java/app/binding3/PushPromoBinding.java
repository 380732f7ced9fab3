/*
 * Binds a promo layout whose ConstraintLayout root holds a barrier, a button, an icon and a
 * description text. bind looks the four children up in field order and stops at the first missing
 * one, naming its id in a NullPointerException. inflate creates the view from
 * LayoutIds.layout_push_promo, optionally attaches it to parent, then binds it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.lanvivex.ui.component.button.Button;

import app.resources10.LayoutIds;
import app.resources8.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PushPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views and draws nothing; bind
   * still requires it, so a layout without IdResources.barrier fails to bind.
   */
  @NonNull
  public final Barrier pushBarrier;

  @NonNull
  public final Button pushButton;

  /**
   * Typed as a plain ImageView, so any ImageView subclass at IdResources.icOrder passes the cast.
   */
  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final AppCompatTextView descriptionText;

  public PushPromoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier pushBarrier,
      @NonNull Button pushButton, @NonNull ImageView orderIcon,
      @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.pushBarrier = pushBarrier;
    this.pushButton = pushButton;
    this.orderIcon = orderIcon;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.barrier;
      Barrier pushBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (pushBarrier == null) {
        break missingId;
      }

      id = IdResources.btnPush;
      Button pushButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (pushButton == null) {
        break missingId;
      }

      id = IdResources.icOrder;
      ImageView orderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      // IdResources.tvDescription is also looked up by RegisterCheckoutBinding; each search is
      // limited to its own root's descendants, so the shared id refers to different views in each
      // layout.
      id = IdResources.tvDescription;
      AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new PushPromoBinding((ConstraintLayout) rootView, pushBarrier, pushButton, orderIcon,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PushPromoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_push_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
