/*
 * Binds a payment-in-progress layout: a cancel MaterialButton, a ProgressBar, and description and
 * title TextViews. inflate inflates the layout into a required parent and binds the parent. bind
 * looks up the four views in that fixed order and stops at the first one that is missing, so only
 * that ID appears in the exception.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import res.Ids;
import res.Layouts;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class PaymentInProgressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  public PaymentInProgressBinding(@NonNull View rootView,
      @NonNull MaterialButton cancelButton, @NonNull ProgressBar progressBar,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent must not be null, because it receives the inflated layout and is also the view
    // that gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    int attachToRoot = Layouts.view_payment_in_progress;
    inflater.inflate(attachToRoot, parent);
    // The lookups run on the parent that the layout was just attached to, so the binding's
    // rootView is that parent.
    return bind(parent);
  }

  @NonNull
  public static PaymentInProgressBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup. A break leaves it naming the view that was
    // not found.
    missingId: {
      id = Ids.button_paymentInProgress_cancel;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = Ids.progressBar_paymentInProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = Ids.textView_paymentInProgress_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = Ids.textView_paymentInProgress_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only after all four lookups have succeeded, in the order cancel
      // button, progress bar, description, title.
      return new PaymentInProgressBinding((View) rootView, cancelButton, progressBar, description,
          title);
    }
    // Builds the error message from the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
