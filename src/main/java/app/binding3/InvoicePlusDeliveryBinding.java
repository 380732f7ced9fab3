/*
 * Binds an invoice line with a title, a titleWithPlus, a current value and an old value. inflate
 * builds it from LayoutIds.layout_invoice_plus_delivery_holder and hands the root to bind. bind
 * looks up the four text views by id in a fixed order and constructs the binding only if all are
 * found; content is the root itself.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;
import app.resources8.IdResources;

public final class InvoicePlusDeliveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView oldValue;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleWithPlus;

  @NonNull
  public final AppCompatTextView value;

  public InvoicePlusDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatTextView oldValue,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleWithPlus,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.content = content;
    this.oldValue = oldValue;
    this.title = title;
    this.titleWithPlus = titleWithPlus;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicePlusDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_invoice_plus_delivery_holder, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicePlusDeliveryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException without reaching them.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Lookup order is oldValue, title, titleWithPlus, value, and the exception reports the first
      // missing id; e.g. if only titleWithPlus is absent, the message names
      // ViewIds.tvInvoiceTitleWithPlus.
      id = ViewIds.tvInvoiceOldValue;
      AppCompatTextView oldValue = ViewBindings.findChildViewById(rootView, id);
      if (oldValue == null) {
        break missingId;
      }

      id = IdResources.tvInvoiceTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // title and titleWithPlus are separate views with separate ids, and both must exist.
      id = ViewIds.tvInvoiceTitleWithPlus;
      AppCompatTextView titleWithPlus = ViewBindings.findChildViewById(rootView, id);
      if (titleWithPlus == null) {
        break missingId;
      }

      id = ViewIds.tvInvoiceValue;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new InvoicePlusDeliveryBinding((ConstraintLayout) rootView, content, oldValue, title,
          titleWithPlus, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
