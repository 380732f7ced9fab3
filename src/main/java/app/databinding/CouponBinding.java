/*
 * Binds the coupon screen layout, which has no variables or observed fields. Its only work is a
 * setup pass that applies window insets to the button, frame, scroll view and subtitle, and gives
 * the frame an accessibility switch role. The constructor maps nineteen view slots into the fields
 * of FragmentShareBinding and requests that pass through invalidateAll. Later rebinds do nothing
 * unless invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import accessibility.AccessibilityViewKt;
import app.common.CommonIdResources;
import app.res.IdResources;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public class CouponBinding extends FragmentShareBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fourteen views without binding expressions are looked up by id into slots 5 to 18; slots 1
     * to 4 come from the bound views' tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(CommonIdResources.toolbar, 5);
        sViewsWithIds.put(IdResources.cvEarnerInfo, 6);
        sViewsWithIds.put(IdResources.tvBonusEarned, 7);
        sViewsWithIds.put(IdResources.tvEarnedCount, 8);
        sViewsWithIds.put(CommonIdResources.divider, 9);
        sViewsWithIds.put(IdResources.textView3, 10);
        sViewsWithIds.put(IdResources.tvCouponCount, 11);
        sViewsWithIds.put(IdResources.llCentralContent, 12);
        sViewsWithIds.put(CommonIdResources.tvCouponTitle, 13);
        sViewsWithIds.put(IdResources.tvCouponMessage, 14);
        sViewsWithIds.put(IdResources.tvAdditionalCouponInfo, 15);
        sViewsWithIds.put(CommonIdResources.tvCouponNumber, 16);
        sViewsWithIds.put(CommonIdResources.ivCopy, 17);
        sViewsWithIds.put(CommonIdResources.pvPreloader, 18);
    }

    public CouponBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public CouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position in the order of FragmentShareBinding's constructor
        // parameters, so that parameter order and these slot numbers must change together.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (CardView) bindings[6], (View) bindings[9], (ImageView) bindings[17], (LinearLayout) bindings[12], (FrameLayout) bindings[2], (SafeNestedScrollView) bindings[1], (PreloaderView) bindings[18], (AppCompatTextView) bindings[10], (Toolbar) bindings[5], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.frame.setTag(null);
        this.scrollView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 1, so the first executeBindings runs the setup below.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the field count is 0), so no field change can request a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll, so the insets and role are applied once per
        // invalidation rather than on every pass.
        if ((1 & dirtyFlags) != 0) {
            // The four booleans go unchanged to the inset helper; the button, frame and subtitle
            // get margin insets and the scroll view gets padding insets with the same arguments.
            WindowInsetsKt.applyMarginInsets(this.button, true, false, true, false);
            AccessibilityViewKt.setSwitchRole(this.frame, true);
            WindowInsetsKt.applyMarginInsets(this.frame, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.scrollView, true, false, true, false);
            WindowInsetsKt.applyMarginInsets(this.subtitle, true, false, true, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
