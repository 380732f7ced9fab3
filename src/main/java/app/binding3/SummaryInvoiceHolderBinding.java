/*
 * Binds one invoice-summary row: a LinearLayout root with a divider, a LinearLayout that lists
 * invoices, and four text views for the oney option and the total's annotation, title and value.
 * inflate builds the row from its layout and passes the root to bind. bind resolves the six
 * children in order and fails on the first one missing.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;

public final class SummaryInvoiceHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout invoicesList;

  @NonNull
  public final AppCompatTextView oneyOption;

  @NonNull
  public final AppCompatTextView totalAnnotation;

  @NonNull
  public final AppCompatTextView totalTitle;

  @NonNull
  public final AppCompatTextView totalValue;

  public SummaryInvoiceHolderBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout invoicesList, @NonNull AppCompatTextView oneyOption,
      @NonNull AppCompatTextView totalAnnotation, @NonNull AppCompatTextView totalTitle,
      @NonNull AppCompatTextView totalValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.invoicesList = invoicesList;
    this.oneyOption = oneyOption;
    this.totalAnnotation = totalAnnotation;
    this.totalTitle = totalTitle;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryInvoiceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that the row root, not parent, is what gets bound. A null parent
    // is accepted unless attachToParent is true, when addView is called on it.
    View root = inflater.inflate(LayoutIds.row_summary_invoice_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For a row where only tvTotalValue is absent, the five earlier lookups succeed, the last one
   * sets id to ViewIds.tvTotalValue, and the exception reports that name. The root must be a
   * LinearLayout, or the cast in the constructor call fails.
   */
  @NonNull
  public static SummaryInvoiceHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.lvInvoices;
      // Typed as LinearLayout, so a view with this ID of another class fails the assignment with
      // ClassCastException.
      LinearLayout invoicesList = ViewBindings.findChildViewById(rootView, id);
      if (invoicesList == null) {
        break missingId;
      }

      id = ViewIds.tvOneyOption;
      AppCompatTextView oneyOption = ViewBindings.findChildViewById(rootView, id);
      if (oneyOption == null) {
        break missingId;
      }

      id = ViewIds.tvTotalAnnotation;
      AppCompatTextView totalAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (totalAnnotation == null) {
        break missingId;
      }

      id = ViewIds.tvTotalTitle;
      AppCompatTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTotalValue;
      AppCompatTextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      return new SummaryInvoiceHolderBinding((LinearLayout) rootView, divider, invoicesList,
          oneyOption, totalAnnotation, totalTitle, totalValue);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
