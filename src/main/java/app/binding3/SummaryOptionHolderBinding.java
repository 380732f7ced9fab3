/*
 * Binds the summary option row under a LinearLayout root. The row groups a coupon banner
 * FrameLayout, bonus, coupon, coupon-input, deposit and save-order views, plus a bonus-coupon
 * text. inflate creates the row and passes its root to bind. bind finds each of the seven children
 * in a fixed order and either returns a binding holding all of them or throws for the first ID it
 * cannot find. The binding only keeps references and sets no state on the views.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.IdResources;
import app.resources10.LayoutIds;
import app.resources10.ViewIds;
import de.lanvivex.checkout.ui.view.BonusSummaryView;
import de.lanvivex.checkout.ui.view.CouponInputOrPasteText;
import de.lanvivex.checkout.ui.view.CouponSummaryView;
import de.lanvivex.checkout.ui.view.DepositSummaryView;
import de.lanvivex.checkout.ui.view.SaveOrderView;

public final class SummaryOptionHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerCoupon;

  @NonNull
  public final BonusSummaryView bonus;

  @NonNull
  public final CouponSummaryView coupon;

  @NonNull
  public final CouponInputOrPasteText couponInput;

  @NonNull
  public final DepositSummaryView deposit;

  @NonNull
  public final SaveOrderView saveOrder;

  @NonNull
  public final AppCompatTextView bonusCouponText;

  public SummaryOptionHolderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerCoupon, @NonNull BonusSummaryView bonus,
      @NonNull CouponSummaryView coupon, @NonNull CouponInputOrPasteText couponInput,
      @NonNull DepositSummaryView deposit, @NonNull SaveOrderView saveOrder,
      @NonNull AppCompatTextView bonusCouponText) {
    this.rootView = rootView;
    this.bannerCoupon = bannerCoupon;
    this.bonus = bonus;
    this.coupon = coupon;
    this.couponInput = couponInput;
    this.deposit = deposit;
    this.saveOrder = saveOrder;
    this.bonusCouponText = bonusCouponText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryOptionHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the row root, which bind needs; attaching
    // is then done by hand only on request.
    View root = inflater.inflate(LayoutIds.row_summary_option_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches field order, lvBannerCoupon first and tvBonusCoupon last. If lvCoupon is
   * the only absent ID, the banner and bonus views are found and the search stops there.
   * couponInput, deposit, saveOrder and the text are then never looked up.
   */
  @NonNull
  public static SummaryOptionHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = ViewIds.lvBannerCoupon;
      FrameLayout bannerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (bannerCoupon == null) {
        break missingId;
      }

      id = IdResources.lvBonus;
      // This ID comes from IdResources while its neighbours come from ViewIds; both kinds are
      // passed to findChildViewById the same way.
      BonusSummaryView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = ViewIds.lvCoupon;
      CouponSummaryView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = ViewIds.lvCouponInput;
      CouponInputOrPasteText couponInput = ViewBindings.findChildViewById(rootView, id);
      if (couponInput == null) {
        break missingId;
      }

      id = ViewIds.lvDeposit;
      DepositSummaryView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = ViewIds.lvSaveOrder;
      SaveOrderView saveOrder = ViewBindings.findChildViewById(rootView, id);
      if (saveOrder == null) {
        break missingId;
      }

      id = ViewIds.tvBonusCoupon;
      AppCompatTextView bonusCouponText = ViewBindings.findChildViewById(rootView, id);
      if (bonusCouponText == null) {
        break missingId;
      }

      return new SummaryOptionHolderBinding((LinearLayout) rootView, bannerCoupon, bonus, coupon,
          couponInput, deposit, saveOrder, bonusCouponText);
    }
    // id names the first child not found, and getResourceName turns it into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
