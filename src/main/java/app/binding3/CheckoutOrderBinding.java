/*
 * Binds the checkout order screen: a LinearLayout root holding bank-details and push-promo cards,
 * a coupon card, four included sub-layouts, a scroll view, preloader, feedback list, subscribe
 * flipper and toolbar. bind resolves every child under the root and wraps each included layout in
 * its own binding class by passing the found container to that class's bind. Only after all of
 * that succeeds does it construct this object. The fields are final and set once, so a binding
 * reflects the view tree at bind time. Callers reach nested views through rateLayout,
 * inviteEarnLayout, itemsLayout and successDetailsLayout.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.checkout.ui.fragment.order.expert.view.BeldeLixViewNew;
import de.lanvivex.checkout.ui.view.bankdetails.BankDetailsCardView;
import de.lanvivex.checkout.ui.view.promo.push.PushPromoBlockView;
import de.lanvivex.checkout.ui.view.subscribe.SubscribeFlipper;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;
import app.resources8.IdResources;
import app.resources10.ViewIds;

public final class CheckoutOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BankDetailsCardView bankDetailsCard;

  @NonNull
  public final PushPromoBlockView pushPromoBlock;

  @NonNull
  public final CardView couponCard;

  @NonNull
  public final RateCardBinding rateLayout;

  @NonNull
  public final InviteCouponBinding inviteEarnLayout;

  @NonNull
  public final OrderSummaryBinding itemsLayout;

  @NonNull
  public final OrderFinishBinding successDetailsLayout;

  /**
   * Same object as rootView, held under a second name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final BeldeLixViewNew beldeLix;

  @NonNull
  public final SafeNestedScrollView scrollView;

  @NonNull
  public final PreloaderView preloader;

  @NonNull
  public final BaseRecyclerView feedbackRecycler;

  @NonNull
  public final SubscribeFlipper subscribeFlipper;

  @NonNull
  public final Toolbar toolbar;

  public CheckoutOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BankDetailsCardView bankDetailsCard, @NonNull PushPromoBlockView pushPromoBlock,
      @NonNull CardView couponCard, @NonNull RateCardBinding rateLayout,
      @NonNull InviteCouponBinding inviteEarnLayout, @NonNull OrderSummaryBinding itemsLayout,
      @NonNull OrderFinishBinding successDetailsLayout, @NonNull LinearLayout rootLayout,
      @NonNull BeldeLixViewNew beldeLix, @NonNull SafeNestedScrollView scrollView,
      @NonNull PreloaderView preloader, @NonNull BaseRecyclerView feedbackRecycler,
      @NonNull SubscribeFlipper subscribeFlipper, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bankDetailsCard = bankDetailsCard;
    this.pushPromoBlock = pushPromoBlock;
    this.couponCard = couponCard;
    this.rateLayout = rateLayout;
    this.inviteEarnLayout = inviteEarnLayout;
    this.itemsLayout = itemsLayout;
    this.successDetailsLayout = successDetailsLayout;
    this.rootLayout = rootLayout;
    this.beldeLix = beldeLix;
    this.scrollView = scrollView;
    this.preloader = preloader;
    this.feedbackRecycler = feedbackRecycler;
    this.subscribeFlipper = subscribeFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, thirteen IDs in all, four of them for included layouts. The first
   * ID not found ends the block and is the one reported.
   */
  @NonNull
  public static CheckoutOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = IdResources.cardBankDetails;
      BankDetailsCardView bankDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsCard == null) {
        break missingId;
      }

      id = IdResources.cardPushPromo;
      PushPromoBlockView pushPromoBlock = ViewBindings.findChildViewById(rootView, id);
      if (pushPromoBlock == null) {
        break missingId;
      }

      id = IdResources.cvCoupon;
      CardView couponCard = ViewBindings.findChildViewById(rootView, id);
      if (couponCard == null) {
        break missingId;
      }

      id = IdResources.ilRate;
      // Fetched as a plain View, because RateCardBinding.bind then takes over that subtree.
      // Anything that call throws leaves this method directly instead of going through the
      // missingId report below; the same holds for the other three nested binds.
      View ilRate = ViewBindings.findChildViewById(rootView, id);
      if (ilRate == null) {
        break missingId;
      }
      RateCardBinding rateLayout = RateCardBinding.bind(ilRate);

      id = ViewIds.lOrderFinishInviteEarn;
      View lOrderFinishInviteEarn = ViewBindings.findChildViewById(rootView, id);
      if (lOrderFinishInviteEarn == null) {
        break missingId;
      }
      InviteCouponBinding inviteEarnLayout = InviteCouponBinding.bind(lOrderFinishInviteEarn);

      id = ViewIds.lOrderItems;
      View lOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (lOrderItems == null) {
        break missingId;
      }
      OrderSummaryBinding itemsLayout = OrderSummaryBinding.bind(lOrderItems);

      id = ViewIds.lOrderSuccessDetails;
      View lOrderSuccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (lOrderSuccessDetails == null) {
        break missingId;
      }
      OrderFinishBinding successDetailsLayout = OrderFinishBinding.bind(lOrderSuccessDetails);

      // The root doubles as rootLayout. This cast fails with ClassCastException if the root is not
      // a LinearLayout, and it happens before the remaining five lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ViewIds.lvBeldeLix;
      BeldeLixViewNew beldeLix = ViewBindings.findChildViewById(rootView, id);
      if (beldeLix == null) {
        break missingId;
      }

      id = IdResources.nsView;
      SafeNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = IdResources.pvPreloader;
      PreloaderView preloader = ViewBindings.findChildViewById(rootView, id);
      if (preloader == null) {
        break missingId;
      }

      id = IdResources.rvFeedbackArticles;
      BaseRecyclerView feedbackRecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecycler == null) {
        break missingId;
      }

      id = ViewIds.subscribeView;
      SubscribeFlipper subscribeFlipper = ViewBindings.findChildViewById(rootView, id);
      if (subscribeFlipper == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups succeeded and all four nested bindings were
      // built, so no field is left null.
      return new CheckoutOrderBinding((LinearLayout) rootView, bankDetailsCard, pushPromoBlock,
          couponCard, rateLayout, inviteEarnLayout, itemsLayout, successDetailsLayout, rootLayout,
          beldeLix, scrollView, preloader, feedbackRecycler, subscribeFlipper, toolbar);
    }
    // id still holds the constant assigned just before the failed lookup, so the message names
    // exactly the missing view, in the resource's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
