/*
 * Binds an invoice line made of a title, a current value and an old value inside a
 * ConstraintLayout. inflate builds it from LayoutIds.layout_invoice_discount_holder and hands the
 * root to bind. bind finds the three text views by id and fails on the first one that is absent.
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

public final class InvoiceDiscountHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView oldValue;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  public InvoiceDiscountHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatTextView oldValue,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.content = content;
    this.oldValue = oldValue;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceDiscountHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_invoice_discount_holder, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceDiscountHolderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // content is the root itself cast to ConstraintLayout, not a looked-up child, so it never
      // triggers the missing-id path; a root of another type throws ClassCastException before any
      // lookup.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Ids come from both ViewIds and IdResources. The order oldValue, title, value decides which
      // id the exception names when several are missing; e.g. with all three missing, it names
      // tvInvoiceOldValue.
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

      id = ViewIds.tvInvoiceValue;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new InvoiceDiscountHolderBinding((ConstraintLayout) rootView, content, oldValue, title,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
