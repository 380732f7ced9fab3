/*
 * Binds a row whose whole layout is one AppCompatTextView; both inflate overloads lead to bind,
 * which wraps the root without any child lookup.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.resources10.LayoutIds;

public final class PaymentOptionRowBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text;

  public PaymentOptionRowBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no layout params come from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.row_payment_option, parent, false);
    if (attachToParent) {
      // Only reached with a caller-supplied parent, which must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root itself, so a root of another view type throws ClassCastException here.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new PaymentOptionRowBinding((AppCompatTextView) rootView, text);
  }
}
