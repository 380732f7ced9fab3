/*
 * Binds a promotion banner layout, a ConstraintLayout root holding one ShapeableImageView. The
 * binding is built either from an existing view through bind, or from a fresh inflation of
 * LayoutIds.layout_promotion_banner through inflate.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources10.LayoutIds;
import app.resources8.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromotionBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView banner;

  public PromotionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.ivBanner;
      // If no descendant carries IdResources.ivBanner, control leaves the block and the error path
      // reports that id by its resource name.
      ShapeableImageView banner = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new PromotionBannerBinding((ConstraintLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // bind runs after the optional addView, so the returned binding refers to the same view
    // whether or not it was attached to parent.
    View root = inflater.inflate(LayoutIds.layout_promotion_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
