/*
 * Holds nineteen views of one ConstraintLayout-based layout and applies a one-time setup to a
 * frame and a scroll view. It binds no data: setVariable accepts any id without storing it, and
 * onFieldChange watches nothing. The constructor maps the views, then invalidateAll sets the only
 * dirty bit and requests a rebind. The next executeBindings clears the flags and, because that bit
 * was set, gives the frame its switch role, applies window insets as margins on the frame and
 * applies them as padding on the scroll view.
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
import app.res.IdResources;
import app.ui.extensions.WindowInsetsKt;

import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public class ContentBonusCouponBinding
        extends FragmentShareBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 18 are found by these view IDs. Slots 0 to 2 (the root, the scroll view and
        // the frame) are not listed and are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources8.IdResources.toolbar, 3);
        sViewsWithIds.put(IdResources.cvEarnerInfo, 4);
        sViewsWithIds.put(IdResources.tvBonusEarned, 5);
        sViewsWithIds.put(IdResources.tvEarnedCount, 6);
        sViewsWithIds.put(app.resources8.IdResources.divider, 7);
        sViewsWithIds.put(IdResources.textView3, 8);
        sViewsWithIds.put(IdResources.tvCouponCount, 9);
        sViewsWithIds.put(IdResources.llCentralContent, 10);
        sViewsWithIds.put(app.resources8.IdResources.tvCouponTitle, 11);
        sViewsWithIds.put(IdResources.tvCouponMessage, 12);
        sViewsWithIds.put(IdResources.tvAdditionalCouponInfo, 13);
        sViewsWithIds.put(app.resources8.IdResources.tvCouponNumber, 14);
        sViewsWithIds.put(app.resources8.IdResources.ivCopy, 15);
        sViewsWithIds.put(IdResources.tvUnlock, 16);
        sViewsWithIds.put(IdResources.btnShare, 17);
        sViewsWithIds.put(app.resources8.IdResources.pvPreloader, 18);
    }

    public long mDirtyFlags;
    public final ConstraintLayout mRoot;

    public ContentBonusCouponBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds
                )
        );
    }

    public ContentBonusCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view type stored at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[17]
                , (CardView) bindings[4]
                , (View) bindings[7]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[10]
                , (FrameLayout) bindings[2]
                , (SafeNestedScrollView) bindings[1]
                , (PreloaderView) bindings[18]
                , (AppCompatTextView) bindings[8]
                , (Toolbar) bindings[3]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[16]
        );
        this.mDirtyFlags = -1L;
        // Only the three views found by tag have their tags cleared.
        this.frame.setTag(null);
        this.scrollView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit stands for the one-time view setup in executeBindings().
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, because no view here depends on a variable.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll() sets bit 0. The role and inset calls therefore run once per full invalidation,
        // not on every pass.
        if ((dirtyFlags & 1L) != 0) {
            AccessibilityViewKt.setSwitchRole(this.frame, true);
            // Both inset calls get the same four flags. The frame receives the insets as margins
            // and the scroll view as padding.
            WindowInsetsKt.applyMarginInsets(this.frame, true, false, true,
                    false
            );
            WindowInsetsKt.applyPaddingInsets(this.scrollView, true, false, true,
                    false
            );
        }
    }
}
