/*
 * Connects an inflated payment row to typed fields. inflate builds it from
 * LayoutIds.row_oney_payment, optionally attaches it, and calls bind. bind must find five views by
 * id and throws a NullPointerException naming the first one that is missing.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.button.LoadingImage;
import de.lanvivex.ui.component.text.CompatTextView;
import app.resources10.LayoutIds;
import app.resources10.ViewIds;
import app.resources8.IdResources;

/**
 * Payment row with a LinearLayout root. oneyRoot, loader and logo are children found by id, and
 * the included info layout is held as an EvneRaBinding.
 */
public final class OneyPaymentRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout oneyRoot;

  @NonNull
  public final LoadingImage loader;

  @NonNull
  public final ImageView logo;

  /**
   * Built from the view found under ViewIds.layoutPaymentInfo; that view itself is not kept as a
   * field.
   */
  @NonNull
  public final EvneRaBinding paymentInfo;

  @NonNull
  public final CompatTextView methodLabel;

  public OneyPaymentRowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout oneyRoot, @NonNull LoadingImage loader, @NonNull ImageView logo,
      @NonNull EvneRaBinding paymentInfo, @NonNull CompatTextView methodLabel) {
    this.rootView = rootView;
    this.oneyRoot = oneyRoot;
    this.loader = loader;
    this.logo = logo;
    this.paymentInfo = paymentInfo;
    this.methodLabel = methodLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneyPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root; passing parent still gives
    // that root layout params from it.
    View root = inflater.inflate(LayoutIds.row_oney_payment, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneyPaymentRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups stop at the first miss and leave id on it; with oneyRoot present and ivLoader
      // absent, the message names IdResources.ivLoader and no later lookup runs.
      id = ViewIds.clOneyRoot;
      ConstraintLayout oneyRoot = ViewBindings.findChildViewById(rootView, id);
      if (oneyRoot == null) {
        break missingId;
      }

      id = IdResources.ivLoader;
      LoadingImage loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = IdResources.ivLogo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.layoutPaymentInfo;
      View paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }
      // Exceptions from EvneRaBinding.bind pass straight out. methodLabel is looked up only
      // after it returns.
      EvneRaBinding binding_paymentInfo = EvneRaBinding.bind(paymentInfo);

      // methodLabel comes last, so if both the info layout and the label are missing, the message
      // names ViewIds.layoutPaymentInfo.
      id = IdResources.tvMethodLabel;
      CompatTextView methodLabel = ViewBindings.findChildViewById(rootView, id);
      if (methodLabel == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all five lookups succeed.
      return new OneyPaymentRowBinding((LinearLayout) rootView, oneyRoot, loader, logo,
          binding_paymentInfo, methodLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
