/*
 * Binds a deposit order screen whose only binding work is applying window insets: margins to the
 * confirm button and padding to the table. A single dirty bit gates that step. invalidateAll sets
 * it and executeBindings clears it. The toolbar and the four text views are only exposed as
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.ui.component.toolbar.Toolbar;

public class DepositOrderBinding extends DepositDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id. Slots 0 to 2 (root, table, confirm button) are found
        // through layout tags, which the constructor then clears.
        sViewsWithIds.put(app.resources8.IdResources.toolbar, 3);
        sViewsWithIds.put(IdResources.tvDepositOrder, 4);
        sViewsWithIds.put(IdResources.tvDepositDate, 5);
        sViewsWithIds.put(IdResources.tvDepositType, 6);
        sViewsWithIds.put(IdResources.tvSum, 7);
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * invalidateAll in the constructor replaces this start value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public DepositOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DepositOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (TableLayout) bindings[1]
                , (Toolbar) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
        );
        this.confirmButton.setTag(null);
        this.table.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use. Setting it makes the next executeBindings apply the
            // insets again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This bit is set only by invalidateAll, so the insets are applied when the binding is
        // built and on each later full invalidation, not on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            WindowInsetsKt.applyMarginInsets(this.confirmButton, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.table, true, false, true, false);
        }
    }
}
