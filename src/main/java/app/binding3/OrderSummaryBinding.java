/*
 * Binds an order summary card. bind takes an already inflated CardView root and looks up seven
 * children by id: a divider, the delivery estimate row, a recycler of order items and four text
 * views. It returns a binding only when every one is found. This class has no inflate method, so
 * the caller supplies the view, and content is the root itself.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import app.resources10.ViewIds;

public final class OrderSummaryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView content;

  /**
   * The field is typed as plain View, so the divider can be any view class in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout deliveryRoot;

  @NonNull
  public final BaseRecyclerView itemsRecycler;

  @NonNull
  public final AppCompatTextView detailInfo;

  @NonNull
  public final AppCompatTextView estimateDeliveryDesc;

  @NonNull
  public final AppCompatTextView itemsTitle;

  @NonNull
  public final AppCompatTextView trackOrderStatus;

  public OrderSummaryBinding(@NonNull CardView rootView, @NonNull CardView content,
      @NonNull View divider, @NonNull LinearLayout deliveryRoot,
      @NonNull BaseRecyclerView itemsRecycler, @NonNull AppCompatTextView detailInfo,
      @NonNull AppCompatTextView estimateDeliveryDesc, @NonNull AppCompatTextView itemsTitle,
      @NonNull AppCompatTextView trackOrderStatus) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.deliveryRoot = deliveryRoot;
    this.itemsRecycler = itemsRecycler;
    this.detailInfo = detailInfo;
    this.estimateDeliveryDesc = estimateDeliveryDesc;
    this.itemsTitle = itemsTitle;
    this.trackOrderStatus = trackOrderStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // content is the root cast to CardView, the same object as rootView; a root that is not a
      // CardView throws ClassCastException before any lookup.
      CardView content = (CardView) rootView;

      // The seven lookups run in this order, and the first missing one decides the message; e.g.
      // if the recycler and the status text are both missing, id is ViewIds.rvItemsInYourOrder
      // when the block breaks.
      id = ViewIds.estimateDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.llEstimateDeliveryRoot;
      LinearLayout deliveryRoot = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRoot == null) {
        break missingId;
      }

      id = ViewIds.rvItemsInYourOrder;
      BaseRecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = ViewIds.tvDetailInfo;
      AppCompatTextView detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }

      id = ViewIds.tvEstimateDeliveryDesc;
      AppCompatTextView estimateDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (estimateDeliveryDesc == null) {
        break missingId;
      }

      // itemsTitle is bound from ViewIds.tvItemsInYourOrder, while itemsRecycler uses
      // ViewIds.rvItemsInYourOrder, so the field names differ from the id names.
      id = ViewIds.tvItemsInYourOrder;
      AppCompatTextView itemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemsTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTrackOrderStatus;
      AppCompatTextView trackOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderStatus == null) {
        break missingId;
      }

      return new OrderSummaryBinding((CardView) rootView, content, divider, deliveryRoot,
          itemsRecycler, detailInfo, estimateDeliveryDesc, itemsTitle, trackOrderStatus);
    }
    // getResourceName gives the package:type/entry form, so the message shows a readable name
    // instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
