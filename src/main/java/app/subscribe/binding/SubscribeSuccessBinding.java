/*
 * Maps the eight views of a success screen into superclass fields and keeps the root
 * ConstraintLayout itself; it observes nothing and evaluates no expressions. With localFieldCount
 * 0, onFieldChange always returns false, and setVariable returns true without storing anything.
 * dirtyFlags only tracks whether a pass is pending: invalidateAll() sets 0x1 and executeBindings()
 * clears it.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources8.IdResources;
import app.subscribe2.SubscribeViewIds;

import de.lanvivex.ui.component.text.CompatTextView;

public class SubscribeSuccessBinding extends LanlalorFlowBinding {

    /**
     * The -1 start marks the binding as pending until the constructor's invalidateAll() sets 0x1.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public SubscribeSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    public SubscribeSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After slots 3, 1, 4 and 2, slots 7, 6 and 5 (email, description, title) are passed in
        // reverse slot order.
        super(bindingComponent, root, 0, (Flow) bindings[3], (AppCompatImageButton) bindings[1], (ImageView) bindings[4],
                (CompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5]);

        // Slot 0 is the root; it is not in VIEWS_WITH_IDS and is found through its tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Static initialisers run when the class loads, before any constructor, so the constructor can
     * use these even though they are declared below it.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(SubscribeViewIds.ivSubscribeBtnBack, 1);
        VIEWS_WITH_IDS.put(SubscribeViewIds.tvSubscribeBack, 2);
        VIEWS_WITH_IDS.put(IdResources.flow, 3);
        VIEWS_WITH_IDS.put(SubscribeViewIds.ivSuccessLogo, 4);
        VIEWS_WITH_IDS.put(SubscribeViewIds.tvSubscribeSuccessTitle, 5);
        VIEWS_WITH_IDS.put(SubscribeViewIds.tvSubscribeSuccessDesc, 6);
        VIEWS_WITH_IDS.put(SubscribeViewIds.tvSubscribeEmail, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
