/*
 * Binds a small row layout holding two required text views under a ConstraintLayout root. inflate
 * creates the row from its layout resource and optionally attaches it to a parent, then hands the
 * row to bind. bind fetches both text views and reports the first missing one by resource name.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;

public final class BankDetailsRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView tvAddress;

  public final AppCompatTextView tvAddressReq;

  public BankDetailsRowBinding(ConstraintLayout rootView,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressReq) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAddressReq = tvAddressReq;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and adds the view itself, so bind always receives the row
   * root rather than the parent. The parent must be non-null when attachToParent is true.
   */
  public static BankDetailsRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.row_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BankDetailsRowBinding bind(View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.tvAddressReq;
      AppCompatTextView tvAddressReq = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressReq == null) {
        break missingId;
      }

      // Both lookups passed; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new BankDetailsRowBinding((ConstraintLayout) rootView, tvAddress, tvAddressReq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
