/*
 * Binds a summary block whose LinearLayout root contains an all-data container and three detail
 * rows for billing, shipping and payment, each wrapped in its own SummaryRowBinding. bind finds
 * each row's view by id, hands it to SummaryRowBinding.bind, and throws NullPointerException
 * naming the first id it cannot find. inflate creates the view from
 * LayoutIds.row_summary_detail_holder before binding it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;
import app.resources8.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryDetailHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding, not a view; the three detail fields share the SummaryRowBinding type but
   * bind distinct subtrees.
   */
  @NonNull
  public final SummaryRowBinding billingDetails;

  @NonNull
  public final SummaryRowBinding shippingDetails;

  @NonNull
  public final LinearLayout allDataDetail;

  @NonNull
  public final SummaryRowBinding paymentDetails;

  public SummaryDetailHolderBinding(@NonNull LinearLayout rootView,
      @NonNull SummaryRowBinding billingDetails, @NonNull SummaryRowBinding shippingDetails,
      @NonNull LinearLayout allDataDetail, @NonNull SummaryRowBinding paymentDetails) {
    this.rootView = rootView;
    this.billingDetails = billingDetails;
    this.shippingDetails = shippingDetails;
    this.allDataDetail = allDataDetail;
    this.paymentDetails = paymentDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryDetailHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.lvAddressBillingDetails;
      // The row is found as a plain View, so no cast is needed; only SummaryRowBinding.bind
      // interprets its contents.
      View lvAddressBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressBillingDetails == null) {
        break missingId;
      }
      // This runs before the next lookup, so anything SummaryRowBinding.bind throws for the
      // billing row surfaces before the shipping row is searched for.
      SummaryRowBinding billingDetails = SummaryRowBinding.bind(lvAddressBillingDetails);

      id = ViewIds.lvAddressShippingDetails;
      View lvAddressShippingDetails = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressShippingDetails == null) {
        break missingId;
      }
      SummaryRowBinding shippingDetails = SummaryRowBinding.bind(lvAddressShippingDetails);

      // Unlike the three rows, this container is used directly as a LinearLayout with no nested
      // binding.
      id = IdResources.lvAllDataDetail;
      LinearLayout allDataDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allDataDetail == null) {
        break missingId;
      }

      id = ViewIds.lvPaymentDetails;
      View lvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (lvPaymentDetails == null) {
        break missingId;
      }
      SummaryRowBinding paymentDetails = SummaryRowBinding.bind(lvPaymentDetails);

      // The LinearLayout cast of the root comes only after all four lookups and the three nested
      // binds succeed.
      return new SummaryDetailHolderBinding((LinearLayout) rootView, billingDetails,
          shippingDetails, allDataDetail, paymentDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SummaryDetailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.row_summary_detail_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
