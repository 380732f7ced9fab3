/*
 * Binds a coupon row whose ConstraintLayout root holds a copy button and the coupon text. inflate
 * builds it from LayoutIds.layout_promotion_coupon and delegates to bind. bind checks the copy
 * button, casts the root, then checks the text view, throwing NullPointerException with the
 * resource name of whichever id is missing.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources10.LayoutIds;
import app.resources8.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromotionCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton copyButton;

  /**
   * Same object as rootView; the root itself serves as the coupon container.
   */
  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final AppCompatTextView couponText;

  public PromotionCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton copyButton, @NonNull ConstraintLayout couponContainer,
      @NonNull AppCompatTextView couponText) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.couponContainer = couponContainer;
    this.couponText = couponText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.ibCopy;
      AppCompatImageButton copyButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing copy button is reported before a wrong
      // root type, and a wrong root type is reported before a missing text view.
      ConstraintLayout couponContainer = (ConstraintLayout) rootView;

      id = IdResources.tvCouponText;
      AppCompatTextView couponText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      return new PromotionCouponBinding((ConstraintLayout) rootView, copyButton, couponContainer,
          couponText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PromotionCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; the view joins parent only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_promotion_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
