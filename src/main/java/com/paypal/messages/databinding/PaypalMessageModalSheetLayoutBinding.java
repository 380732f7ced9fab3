/*
 * Binds the views of the PayPal message modal sheet layout to typed fields so callers avoid
 * repeated lookups. Both inflate overloads end in bind, which finds the close button, error text,
 * web view and progress bar among the root's children, and uses the root itself as ModalLayout. If
 * any of the four children is absent, bind throws instead of returning a partly filled binding, so
 * every public field is non-null once an instance exists.
 */
package com.paypal.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.messages.R;
import com.paypal.messages.RoundedWebView;

public final class PaypalMessageModalSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageButton ModalCloseButton;

  @NonNull
  public final TextView ModalErrorText;

  @NonNull
  public final RelativeLayout ModalLayout;

  @NonNull
  public final RoundedWebView ModalWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  private final RelativeLayout rootView;

  private PaypalMessageModalSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ModalCloseButton, @NonNull TextView ModalErrorText,
      @NonNull RelativeLayout ModalLayout, @NonNull RoundedWebView ModalWebView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ModalCloseButton = ModalCloseButton;
    this.ModalErrorText = ModalErrorText;
    this.ModalLayout = ModalLayout;
    this.ModalWebView = ModalWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalMessageModalSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalMessageModalSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout parameters. Passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.paypal_message_modal_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalMessageModalSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the error below names exactly
    // the view that was not found.
    missingId: {
      id = R.id.ModalCloseButton;
      ImageButton ModalCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ModalCloseButton == null) {
        break missingId;
      }

      id = R.id.ModalErrorText;
      TextView ModalErrorText = ViewBindings.findChildViewById(rootView, id);
      if (ModalErrorText == null) {
        break missingId;
      }

      // Not looked up: ModalLayout is the same object as getRoot(). The cast fails if the inflated
      // root is not a RelativeLayout.
      RelativeLayout ModalLayout = (RelativeLayout) rootView;

      id = R.id.ModalWebView;
      RoundedWebView ModalWebView = ViewBindings.findChildViewById(rootView, id);
      if (ModalWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PaypalMessageModalSheetLayoutBinding((RelativeLayout) rootView, ModalCloseButton,
          ModalErrorText, ModalLayout, ModalWebView, progressBar);
    }
    // getResourceName gives the full package:type/entry name, which makes the message identify the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
