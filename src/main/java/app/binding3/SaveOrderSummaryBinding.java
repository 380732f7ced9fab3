/*
 * Binds the save-order summary block: a ConstraintLayout root with two barriers, an info-items
 * LinearLayout and a Space below it, two divider views, several text views about price and
 * security, and a secure-ordering checkbox. inflate creates the layout, optionally attaches it,
 * and forwards the root to bind. bind looks up twelve children in declaration order and builds the
 * binding only when all of them exist. Every field is final and filled once, so callers get stable
 * references to one tree and must bind again for a newly inflated one.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;
import app.resources8.IdResources;

public final class SaveOrderSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDivider;

  @NonNull
  public final Barrier barrierInfoItems;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout infoItems;

  @NonNull
  public final Space infoItemsBottomOffset;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * oldDivider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View oldDivider;

  @NonNull
  public final AppCompatTextView moreInfo;

  @NonNull
  public final AppCompatTextView priceSecurity;

  @NonNull
  public final CheckBox secureOrderingCheck;

  @NonNull
  public final AppCompatTextView priceBonusSubs;

  @NonNull
  public final AppCompatTextView saveOrderPlusSubs;

  @NonNull
  public final AppCompatTextView textSecurity;

  public SaveOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDivider, @NonNull Barrier barrierInfoItems,
      @NonNull ConstraintLayout container, @NonNull LinearLayout infoItems,
      @NonNull Space infoItemsBottomOffset, @NonNull View divider, @NonNull View oldDivider,
      @NonNull AppCompatTextView moreInfo, @NonNull AppCompatTextView priceSecurity,
      @NonNull CheckBox secureOrderingCheck, @NonNull AppCompatTextView priceBonusSubs,
      @NonNull AppCompatTextView saveOrderPlusSubs, @NonNull AppCompatTextView textSecurity) {
    this.rootView = rootView;
    this.barrierDivider = barrierDivider;
    this.barrierInfoItems = barrierInfoItems;
    this.container = container;
    this.infoItems = infoItems;
    this.infoItemsBottomOffset = infoItemsBottomOffset;
    this.divider = divider;
    this.oldDivider = oldDivider;
    this.moreInfo = moreInfo;
    this.priceSecurity = priceSecurity;
    this.secureOrderingCheck = secureOrderingCheck;
    this.priceBonusSubs = priceBonusSubs;
    this.saveOrderPlusSubs = saveOrderPlusSubs;
    this.textSecurity = textSecurity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding manually keeps the return value the new root
    // rather than the parent, so bind always receives the layout's own root.
    View root = inflater.inflate(LayoutIds.layout_save_order_summary, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so attachToParent true with a null parent throws NullPointerException
      // on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveOrderSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = ViewIds.barrierDivider;
      Barrier barrierDivider = ViewBindings.findChildViewById(rootView, id);
      if (barrierDivider == null) {
        break missingId;
      }

      id = ViewIds.barrier_info_items;
      Barrier barrierInfoItems = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoItems == null) {
        break missingId;
      }

      // container is the root itself. Casting here, between lookups, means a root that is not a
      // ConstraintLayout fails with ClassCastException only after both barriers have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.info_items;
      LinearLayout infoItems = ViewBindings.findChildViewById(rootView, id);
      if (infoItems == null) {
        break missingId;
      }

      id = ViewIds.info_items_bottom_offset;
      Space infoItemsBottomOffset = ViewBindings.findChildViewById(rootView, id);
      if (infoItemsBottomOffset == null) {
        break missingId;
      }

      id = IdResources.llDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.llOldDivider;
      View oldDivider = ViewBindings.findChildViewById(rootView, id);
      if (oldDivider == null) {
        break missingId;
      }

      id = ViewIds.more_info;
      AppCompatTextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = ViewIds.priceSecurity;
      AppCompatTextView priceSecurity = ViewBindings.findChildViewById(rootView, id);
      if (priceSecurity == null) {
        break missingId;
      }

      id = ViewIds.secureOrderingCheck;
      // A view with this ID of another class than CheckBox would fail this typed assignment with
      // ClassCastException, not with the missing-view message.
      CheckBox secureOrderingCheck = ViewBindings.findChildViewById(rootView, id);
      if (secureOrderingCheck == null) {
        break missingId;
      }

      id = ViewIds.tvPriceBonusSubs;
      AppCompatTextView priceBonusSubs = ViewBindings.findChildViewById(rootView, id);
      if (priceBonusSubs == null) {
        break missingId;
      }

      id = ViewIds.tvSaveOrderWithPlusSubs;
      AppCompatTextView saveOrderPlusSubs = ViewBindings.findChildViewById(rootView, id);
      if (saveOrderPlusSubs == null) {
        break missingId;
      }

      id = ViewIds.tvTextSecurity;
      AppCompatTextView textSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textSecurity == null) {
        break missingId;
      }

      // rootView and container reach the constructor as the same object.
      return new SaveOrderSummaryBinding((ConstraintLayout) rootView, barrierDivider,
          barrierInfoItems, container, infoItems, infoItemsBottomOffset, divider, oldDivider,
          moreInfo, priceSecurity, secureOrderingCheck, priceBonusSubs, saveOrderPlusSubs,
          textSecurity);
    }
    // id holds the last constant assigned before the break, so the message names the first missing
    // child in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
