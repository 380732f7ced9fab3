/*
 * Binds the subscribe scroll layout. This class holds the scroll view from slot 0, and the base
 * class holds the main linear layout and the subscribe layout from slots 1 and 2. It has no
 * variables and observes nothing. Its single binding step applies padding insets to the scroll
 * view, and that step runs only after invalidateAll sets bit 0x1.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.subscribe2.SubscribeViewIds;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

public class SubscribeScrollBinding extends app.subscribe.binding.SubscribeScrollBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(SubscribeViewIds.llMain, 1);
        viewIdMap.put(SubscribeViewIds.slSubscribeLayout, 2);
    }

    /**
     * The root view from slot 0; its binding tag is cleared in the constructor.
     */
    public final SafeNestedScrollView scrollView;

    public SubscribeScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View itemView) {
        this(bindingComponent, itemView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, itemView, 3, includedLayouts, viewIdMap));
    }
    public SubscribeScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View itemView, Object[] changeRecorderInternal) {
        // Zero observed fields; slots 1 and 2 follow viewIdMap.
        super(bindingComponent, itemView, 0, (android.widget.LinearLayout) changeRecorderInternal[1]
            , (de.lanvivex.subscribe.ui.SubscribeLayout) changeRecorderInternal[2]
            );
        this.scrollView = (SafeNestedScrollView) changeRecorderInternal[0];
        this.scrollView.setTag(null);
        setRootTag(itemView);
        // rebind dirty flags
        invalidateAll();
    }

    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, because this layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object view, int pageResId) {
        // The switch has no cases because no field index is registered, so every call returns
        // false.
        switch (index) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With no field or variable bits, 0x1 can only be the full-rebind bit, so the insets are
        // applied after each invalidateAll and skipped on other passes.
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the fourth flag is true, which is the same argument pattern the newsletter
            // binding uses for its container padding.
            app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.scrollView, false, false, false, true);
        }
    }

}
