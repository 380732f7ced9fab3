/*
 * Binding for the row_promotion_banner layout, exposing its one ShapeableImageView. It declares no
 * variables and no setItem, so whatever code holds the binding sets the image through the banner
 * field. The two inflate overloads differ only in the binding component, which the three-argument
 * form passes as null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PromotionBannerItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ShapeableImageView banner;

    public PromotionBannerItemBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, ShapeableImageView banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public static PromotionBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PromotionBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // The cast fails with a ClassCastException if the layout's binding class is not this type.
        return (PromotionBannerItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_promotion_banner, root, attachToRoot, bindingComponent);
    }
}
