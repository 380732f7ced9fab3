/*
 * Wraps a layout whose root is a single Space and binds no child views, so the binding exposes
 * only that root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources10.LayoutIds;

public final class EmptySellerHeaderBinding implements ViewBinding {
  public final Space rootView;

  public EmptySellerHeaderBinding(Space rootView) {
    this.rootView = rootView;
  }

  @Override
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySellerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the layout params; attaching
    // happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.row_summary_empty_header_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySellerHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Space throws ClassCastException.
    return new EmptySellerHeaderBinding((Space) rootView);
  }
}
