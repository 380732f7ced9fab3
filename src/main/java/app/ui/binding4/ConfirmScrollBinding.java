/*
 * Fills BaseConfirmScrollBinding from an inflated view tree. The static table maps four view IDs
 * to slots 1 to 4, and mapBindings collects them with the root in slot 0. The constructor passes
 * them to the base class. With no variables, a rebind only clears the dirty flag.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;

public class ConfirmScrollBinding extends BaseConfirmScrollBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(IdResources.lvScroll, 1);
        sViewsWithIds.put(IdResources.tvAbout, 2);
        sViewsWithIds.put(IdResources.pvPreloader, 3);
        sViewsWithIds.put(IdResources.btnConfirm, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ConfirmScrollBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ConfirmScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, so slot 4 (the button) comes
        // before slot 1 (the scroll view).
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView) bindings[1]
            , (de.lanvivex.ui.component.progress.PreloaderView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is the layout root, so the root must be a LinearLayout or this cast fails.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored. The method still reports true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so executing only clears the flag. hasPendingBindings
        // then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
