/*
 * Binds the image filter-choice row: mapBindings finds the root and the ivBrandIcon view and
 * passes them into two slots. No variable or field drives any view here. invalidateAll() sets one
 * pending bit, executeBindings() clears it, and hasPendingBindings() reports it.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;

/**
 * Binding with no variables and no observed fields. executeBindings() only clears the flags, so the icon is
 * never set from here.
 */
public class FilterChoiceImageImpl extends FilterChoiceImageBinding2 {

    /**
     * Null because the layout has no include.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 until the constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Stores the icon in slot 1. The root takes slot 0, so mapBindings is asked for 2.
        viewsWithIds.put(IdResources.ivBrandIcon, 1);
    }

    public FilterChoiceImageImpl(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 2, includedLayouts, viewsWithIds));
    }

    public FilterChoiceImageImpl(DataBindingComponent component, View view, Object[] objects) {
        // localFieldCount 0, so nothing is observed and onFieldChange() always returns false.
        super(component, view, 0,  (de.lanvivex.ui.component.layout.CheckedFrameLayout) objects[0],  (AppCompatImageView) objects[1] );

        container.setTag(null);
        setRootTag(view);
        // Runs last, after the root tag is set, so the scheduled rebind sees a finished binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports success for any id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks a rebind as pending; only hasPendingBindings() reads it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock as the writes in executeBindings() and
            // invalidateAll().
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
