package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;
import de.lanvivex.ui.component.layout.CheckedLinearLayout;

/**
 * Binding with no variables and no observed fields. executeBindings() only clears the flags, so icon and text
 * are not set from here.
 */
public class FilterChoiceTextImpl extends FilterChoiceTextBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * ivChoiceIcon goes to slot 1 and tvChoiceText to slot 2; slot 0 is the root, giving the count
     * of 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(IdResources.ivChoiceIcon, 1);
        viewsWithIds.put(IdResources.tvChoiceText, 2);
    }

    public FilterChoiceTextImpl(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewsWithIds));
    }

    public FilterChoiceTextImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0,  (CheckedLinearLayout) objects[0],  (AppCompatImageView) objects[1],  (AppCompatTextView) objects[2] );

        // Only the root's tag is cleared; the two children are found by id, not by tag.
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id without storing the value.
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
            // Read under the same lock that executeBindings() and invalidateAll() write under.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
