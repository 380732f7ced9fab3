/*
 * Abstract typed holder for one coupon row. It holds thirteen view references plus three layout
 * variables: the coupon, its additional info and a click listener. Unlike the screen bindings, its
 * entry points inflate the row_coupon layout through ViewDataBinding.inflateInternal and can
 * attach it to a parent. Subclasses implement setCoupon and setAdditionalInfo so that storing a
 * value also marks the matching part of the row for rebinding. The getters return the stored
 * values, which may be null.
 */
package app.screens.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.coupon3.LayoutIds;
import de.lanvivex.domain.coupons.data.AdditionalInfoUI;
import de.lanvivex.domain.coupons.data.CouponUI;

public abstract class RowCouponBinding extends ViewDataBinding {

    /**
     * In RowCouponBindingImpl this is tagged slot 0, whose background changes with the coupon's
     * validity.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Receives the left-side background, which RowCouponBindingImpl picks from the coupon's
     * validity.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageButton infoButton;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final AppCompatImageButton ivInfo;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatTextView codeView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView shortDescriptionView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView discountView;

    @NonNull
    public final AppCompatImageButton ivCopy;

    /**
     * Read once per executeBindings pass; a null coupon is styled as invalid, with no code and
     * null price text.
     */
    public CouponUI mCoupon;

    /**
     * Only passed on to the order-progress bindings, together with the coupon.
     */
    public AdditionalInfoUI mAdditionalInfo;

    public View.OnClickListener clickListener;

    /**
     * Subclasses must follow this parameter order. Several views of the same type sit side by
     * side, so a swapped argument would compile.
     */
    public RowCouponBinding(Object _bindingComponent, @NonNull View view, int localFieldCount, @NonNull ConstraintLayout rootView,
                @NonNull View divider, @NonNull AppCompatImageButton infoButton, @NonNull ImageView infoIcon, @NonNull AppCompatImageButton ivInfo,
                @NonNull ImageView statusIcon, @NonNull ProgressBar progress, @NonNull AppCompatTextView codeView, @NonNull AppCompatTextView titleView,
                @NonNull AppCompatTextView shortDescriptionView, @NonNull AppCompatTextView priceView, @NonNull AppCompatTextView discountView,
                @NonNull AppCompatImageButton ivCopy) {
        super(_bindingComponent, view, localFieldCount);
        this.rootView = rootView;
        this.divider = divider;
        this.infoButton = infoButton;
        this.infoIcon = infoIcon;
        this.ivInfo = ivInfo;
        this.statusIcon = statusIcon;
        this.progress = progress;
        this.codeView = codeView;
        this.titleView = titleView;
        this.shortDescriptionView = shortDescriptionView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.ivCopy = ivCopy;
    }

    /**
     * Passes a null binding component; root and attachToRoot are handed through unchanged to
     * inflateInternal.
     */
    @NonNull
    public static RowCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return bind(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates rather than binds; the cast assumes row_coupon yields this binding type.
     */
    @NonNull
    public static RowCouponBinding bind(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (RowCouponBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.row_coupon, root, attachToRoot, _bindingComponent);
    }

    public abstract void setCoupon(@Nullable CouponUI coupon);

    @Nullable
    public CouponUI getCoupon() {
        return mCoupon;
    }

    public abstract void setAdditionalInfo(@Nullable AdditionalInfoUI additionalInfo);

    @Nullable
    public AdditionalInfoUI getAdditionalInfo() {
        return mAdditionalInfo;
    }
}
