/*
 * Concrete binding for the delivery-discount screen. The constructor resolves ten view slots,
 * hands them to the base class and schedules a first bind. Only invalidateAll sets a dirty bit
 * (bit 1), so executeBindings does its work once per invalidation. That work loads the
 * get_the_discount string into the button in upper case and applies padding insets to the
 * container. There are no variables or observed fields, so nothing else triggers a rebind.
 */
package app.screens.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coupon3.StringIds;
import app.coupon3.ViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.AnnotatedTextBindingsKt;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public class FragmentDeliveryDiscountInfoBindingImpl extends FragmentDeliveryDiscountInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.toolbar, 3);
        sViewsWithIds.put(ViewIds.ic_coupon_box, 4);
        sViewsWithIds.put(ViewIds.tvDeliveryDiscountLabel, 5);
        sViewsWithIds.put(ViewIds.tvDeliveryDiscountSubtitle, 6);
        sViewsWithIds.put(ViewIds.tvDeliveryDiscountDescription, 7);
        sViewsWithIds.put(ViewIds.bottomOffset, 8);
        sViewsWithIds.put(ViewIds.pvPreloader, 9);
    }

    /**
     * Dirty bits, guarded by this object's lock. The value -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 1.
     */
    public long pendingFlags = -1L;

    @NonNull
    public final FrameLayout frameLayout;

    public FragmentDeliveryDiscountInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots: index 0 is the FrameLayout root, 1 and 2 are found by binding tag, and 3 to 9
        // come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public FragmentDeliveryDiscountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[8], (Button) bindings[2],
                (ConstraintLayout) bindings[1], (ImageView) bindings[4],
                (PreloaderView) bindings[9], (Toolbar) bindings[3],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]);

        // Clears the binding tags that mapBindings read to locate the tagged views; the id-mapped
        // views carry no such tag.
        this.discountButton.setTag(null);
        this.container.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        // setRootTag links the root to this binding before invalidateAll queues the first
        // executeBindings, which reads the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a bit set while the bind below runs
        // is kept for the next pass rather than wiped.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        String getTheCouponString = null;

        // Bit 1 comes only from invalidateAll, so the button text and container insets are applied
        // on the first bind and after each later invalidateAll.
        if ((dirtyFlags & 1L) != 0L) {
            getTheCouponString = this.discountButton
                    .getResources()
                    .getString(StringIds.get_the_discount);

            AnnotatedTextBindingsKt.setUppercaseText(this.discountButton, getTheCouponString);
            WindowInsetsKt.applyPaddingInsets(container, true, false, true, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }

        requestRebind();
    }
}
