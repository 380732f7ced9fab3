/*
 * Binds a CouponUI and its AdditionalInfoUI onto the coupon row. setCoupon and setAdditionalInfo
 * store the value, set dirty bit 1 or 2, notify observers and request a rebind; invalidateAll sets
 * bit 8. executeBindings takes and clears the bits under the lock, then derives nearly every style
 * from the coupon's valid flag: icons, backgrounds, text colours and which views show. Expiry
 * date, discount value and order progress go to CouponBindings helpers, and only the
 * order-progress calls react to an additional-info change.
 */
package app.screens.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.coupon3.BR;
import app.resources6.ColorResources;
import app.resources8.DrawableResIds;
import app.resources8.IdResources;
import app.ui.text.VisibilityAdapters;
import coupons.view.CouponBindings;
import app.coupon3.ViewIds;
import androidx.appcompat.content.res.AppCompatResources;
import de.lanvivex.domain.coupons.data.AdditionalInfoUI;
import de.lanvivex.domain.coupons.data.CouponUI;

public class RowCouponBindingImpl extends RowCouponBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 12 are found by id. Slots 0 to 9 carry binding tags, which is why only
        // those views get setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivDivider, 10);
        sViewsWithIds.put(IdResources.ivInfo, 11);
        sViewsWithIds.put(ViewIds.ivCopy, 12);
    }

    /**
     * Dirty bits: 1 is the coupon, 2 the additional info and 8 a full rebind. Bits 0x4000 and
     * 0x8000 live only in the local copy inside executeBindings. The value -1 keeps everything
     * dirty until the constructor sets 8.
     */
    public long pendingFlags = -1L;

    public RowCouponBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Thirteen slots: 0 to 9 are found by binding tag and 10 to 12 by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public RowCouponBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. infoButton is slot 9,
        // infoIcon is slot 10 (ivDivider), ivInfo is slot 11 and ivCopy is slot 12.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (View) bindings[1], (AppCompatImageButton) bindings[9],
                (ImageView) bindings[10], (AppCompatImageButton) bindings[11], (ImageView) bindings[3],
                (ProgressBar) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2],
                (AppCompatImageButton) bindings[12]);


        this.rootView.setTag(null);
        this.divider.setTag(null);
        this.infoButton.setTag(null);
        this.statusIcon.setTag(null);
        this.progress.setTag(null);
        this.codeView.setTag(null);
        this.titleView.setTag(null);
        this.shortDescriptionView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);

        // The root tag is set and the first bind queued only after every field is assigned, since
        // executeBindings reads all of them.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each generated variable id to its setter and returns false for any other id.
        if (BR.coupon == variableId) {
            setCoupon((CouponUI) variable);
            return true;
        }
        if (BR.additionalInfo == variableId) {
            setAdditionalInfo((AdditionalInfoUI) variable);
            return true;
        }
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }

        return false;
    }

    @Override
    public void setAdditionalInfo(@Nullable AdditionalInfoUI additionalInfo) {
        // The field is written before the flag, so a pass that the rebind request starts sees the
        // new value.
        this.mAdditionalInfo = additionalInfo;

        synchronized (this) {
            // Bit 2 alone reaches only the order-progress calls at the end of executeBindings; the
            // validity styling stays as it was.
            pendingFlags |= 2L;
        }

        notifyPropertyChanged(BR.additionalInfo);
        super.requestRebind();
    }

    @Override
    public void setCoupon(@Nullable CouponUI coupon) {
        this.mCoupon = coupon;

        synchronized (this) {
            // Bit 1 reruns the whole validity styling as well as the order-progress calls.
            pendingFlags |= 1L;
        }

        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Swapping the flags out under the lock lets a setter on another thread mark new work
        // without it being erased by this pass.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        String code = null;
        Drawable drawable = null;
        Drawable bgLeftDrawable = null;
        Drawable bgRightDrawable = null;
        String title = null;
        String shortDescription = null;
        // Both variables are read once into locals, so one pass uses a single pair even if a
        // setter runs meanwhile.
        CouponUI coupon = mCoupon;
        int visibility = 0;
        AdditionalInfoUI additionalInfo = mAdditionalInfo;
        String getValue = null;
        int titleColor = 0;
        int shortDescriptionColor = 0;
        int discountColor = 0;
        int priceColor = 0;
        boolean valid = false;

        // Mask 0xb covers bits 1, 2 and 8, and the inner mask 9 narrows it to a coupon change or a
        // full rebind. For example, if only setAdditionalInfo ran, dirtyFlags is 2. The outer test
        // passes, the inner one fails, and every style local keeps its default.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 9L) != 0) {
                // A null coupon leaves code null and valid false, so the row gets the invalid
                // styling.
                if (coupon != null) {
                    code = coupon.getCode();
                    valid = coupon.getValid();
                }

                // a valid coupon shows its title (bit 0x8000), any other its short description (bit 0x4000)
                if ((dirtyFlags & 9L) != 0) {
                    if (valid) {
                        dirtyFlags |= 2796192L;
                    } else {
                        dirtyFlags |= 1398096L;
                    }
                }

                // Valid coupons get the black-white status icon, a GONE progress bar, an orange
                // left background, an almost-black right background and white text everywhere.
                // Invalid ones get the black-orange icon, a VISIBLE progress bar, white left and
                // grey right backgrounds, almost-black text and a grey discount.
                drawable = valid ? AppCompatResources.getDrawable(this.statusIcon.getContext(), DrawableResIds.ic_lanvivex_black_white)
                        : AppCompatResources.getDrawable(this.statusIcon.getContext(), DrawableResIds.ic_lanvivex_black_orange);
                visibility = valid ? View.GONE : View.VISIBLE;
                bgLeftDrawable = valid ? AppCompatResources.getDrawable(this.divider.getContext(), DrawableResIds.bg_radius_left_orange)
                        : AppCompatResources.getDrawable(this.divider.getContext(), DrawableResIds.bg_radius_left_white);
                shortDescriptionColor = valid ? getColorFromResource(shortDescriptionView, ColorResources.white)
                        : getColorFromResource(shortDescriptionView, ColorResources.almost_black);
                priceColor = valid ? getColorFromResource(priceView, ColorResources.white)
                        : getColorFromResource(priceView, ColorResources.almost_black);
                titleColor = valid ? getColorFromResource(titleView, ColorResources.white)
                        : getColorFromResource(titleView, ColorResources.almost_black);
                bgRightDrawable = valid ? AppCompatResources.getDrawable(this.rootView.getContext(), DrawableResIds.bg_radius_almost_black)
                        : AppCompatResources.getDrawable(this.rootView.getContext(), DrawableResIds.bg_radius_grey);
                discountColor = valid ? getColorFromResource(discountView, ColorResources.white)
                        : getColorFromResource(discountView, ColorResources.grey);
            }
        }

        // Bits 0x4000 and 0x8000 are set only in the validity branch above. So a pass reads the
        // short description only for an invalid coupon and the title only for a valid one.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (coupon != null) {
                shortDescription = coupon.getShortDescription();
            }
        }

        if ((dirtyFlags & 0x8000L) != 0) {
            if (coupon != null) {
                title = coupon.getTitle();
            }
        }

        // priceView shows the title when the coupon is valid and the short description otherwise;
        // with a null coupon both are null and the price text is set to null.
        if ((dirtyFlags & 9L) != 0) {
            if (valid) {
                getValue = title;
            } else {
                getValue = shortDescription;
            }
        }

        if ((dirtyFlags & 9L) != 0) {
            ViewBindingAdapter.setBackground(this.rootView, bgRightDrawable);
            ViewBindingAdapter.setBackground(this.divider, bgLeftDrawable);
            // infoButton and codeView take their visibility from valid through
            // VisibilityAdapters.toVisibility, while the progress bar uses the value chosen above.
            this.infoButton.setVisibility(VisibilityAdapters.toVisibility(valid));
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, drawable);
            this.progress.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.codeView, code);
            this.codeView.setVisibility(VisibilityAdapters.toVisibility(valid));
            this.titleView.setTextColor(titleColor);
            // The title's colour comes from validity, but its content is left to bindExpiryDate,
            // which receives the whole coupon.
            CouponBindings.bindExpiryDate(this.titleView, coupon);
            this.shortDescriptionView.setTextColor(shortDescriptionColor);
            TextViewBindingAdapter.setText(this.priceView, getValue);
            this.priceView.setTextColor(priceColor);
            this.discountView.setTextColor(discountColor);
            CouponBindings.bindDiscountValue(this.discountView, coupon);
        }

        // Runs after the block above, so whatever bindOrderProgress sets on the progress bar and
        // short-description view lands after the validity styling in the same pass. It is the only
        // step that bit 2 reaches.
        if ((dirtyFlags & 0xbL) != 0) {
            CouponBindings.bindOrderProgress(this.progress, coupon, additionalInfo);
            CouponBindings.bindOrderProgress(this.shortDescriptionView, coupon, additionalInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both 9 and 0xb, so a full rebind restyles the row and reruns the
            // progress bindings.
            pendingFlags = 8L;
        }

        requestRebind();
    }
}
