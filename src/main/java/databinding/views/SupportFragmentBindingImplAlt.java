/*
 * Turns an inflated support screen view tree, topped by a LinearLayout, into a
 * SupportFragmentBinding. The twelve entries in viewIds place views in slots 1 to 12, mapBindings
 * fills a 13-element array with them, and the constructor casts every slot to the type the base
 * constructor expects. Since it has no variables or observable fields, the binding keeps only a
 * dirty flag, which invalidateAll sets before scheduling a rebind and executeBindings resets.
 */
package databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ChatViewIds;
import app.resources8.IdResources;

import de.lanvivex.subscribe.ui.SubscribeLayout;
import de.lanvivex.support.view.SpinnerDepartment;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.schedule.SupportScheduleView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public class SupportFragmentBindingImplAlt extends SupportFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Each value is the array slot for that view id. spinnerDepartment, for instance, lands in
     * slot 8 and is cast to SpinnerDepartment.
     */
    public static final SparseIntArray viewIds;
    /**
     * Holds -1 right after construction, 1 after invalidateAll and 0 once executeBindings has run;
     * it is only touched while holding this object's lock.
     */
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(IdResources.toolbar, 1);
        viewIds.put(IdResources.lvScroll, 2);
        viewIds.put(ChatViewIds.lvLinear, 3);
        viewIds.put(ChatViewIds.ivSupport, 4);
        viewIds.put(ChatViewIds.tvQuestions, 5);
        viewIds.put(ChatViewIds.tlSchedule, 6);
        viewIds.put(ChatViewIds.flSpinnerContainer, 7);
        viewIds.put(ChatViewIds.spinnerDepartment, 8);
        viewIds.put(IdResources.ivArrow, 9);
        viewIds.put(IdResources.clSubscribe, 10);
        viewIds.put(IdResources.cvBottom, 11);
        viewIds.put(ChatViewIds.btOpenChat, 12);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only while the flag is nonzero, which holds from construction until the first
            // run of executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id and value, storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    public SupportFragmentBindingImplAlt(DataBindingComponent bindingComponent, View root) {
        // A size of 13 leaves slot 0 for the root alongside the twelve mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }

    public SupportFragmentBindingImplAlt(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TwoStateButton) bindings[12], (SubscribeLayout) bindings[10], (BottomShadowBox) bindings[11], (FrameLayout) bindings[7], (AppCompatImageView) bindings[9], (ImageView) bindings[4], (LinearLayout) bindings[3], (SafeNestedScrollView) bindings[2], (SpinnerDepartment) bindings[8], (SupportScheduleView) bindings[6], (ToolbarView) bindings[1], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
