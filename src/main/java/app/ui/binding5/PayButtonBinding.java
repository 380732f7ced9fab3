/*
 * Binds a layout whose only required view is a MaterialButton used as the pay button. inflate
 * attaches the layout to a required parent and binds that parent as the root. bind throws, naming
 * the resource, if the button is absent.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import res.Ids;
import res.Layouts;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class PayButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton payButton;

  public PayButtonBinding(@NonNull View rootView, @NonNull MaterialButton payButton) {
    this.rootView = rootView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout is inflated into the parent and the parent is then bound, so a null parent is
    // rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    int attachToRoot = Layouts.default_pay_button_view;
    inflater.inflate(attachToRoot, parent);
    // The two-argument inflate attaches to the non-null parent, so the button is looked up under
    // the parent, which becomes rootView.
    return bind(parent);
  }

  @NonNull
  public static PayButtonBinding bind(@NonNull View rootView) {
    int id;
    // If the button is missing, control breaks out with id set to its ID, and that ID is resolved
    // to a name for the exception.
    missingId: {
      id = Ids.payButton;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      return new PayButtonBinding((View) rootView, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
