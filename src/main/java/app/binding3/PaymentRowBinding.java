/*
 * Binds a payment row with a logo and a method label inside a ConstraintLayout. inflate builds it
 * from LayoutIds.row_payment, optionally attaches it to parent, and calls bind, which finds both
 * children by id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.text.CompatTextView;
import app.resources10.LayoutIds;
import app.resources8.IdResources;

public final class PaymentRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CompatTextView methodLabel;

  public PaymentRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull CompatTextView methodLabel) {
    this.rootView = rootView;
    this.logo = logo;
    this.methodLabel = methodLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.row_payment, parent, false);
    // When attachToParent is true, the parent must be non-null; the row is added after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // logo is looked up first, so when both children are missing the exception names
      // IdResources.ivLogo.
      id = IdResources.ivLogo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = IdResources.tvMethodLabel;
      CompatTextView methodLabel = ViewBindings.findChildViewById(rootView, id);
      if (methodLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a root of another type fails with
      // ClassCastException only once both children exist.
      return new PaymentRowBinding((ConstraintLayout) rootView, logo, methodLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
