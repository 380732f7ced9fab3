/*
 * Binds the vehicle selection screen. It locates four views in a ConstraintLayout, passes three to
 * FragmentSelectVehicleBinding and keeps the root. No variables are bound. executeBindings only
 * applies padding insets to titleText, and only when invalidateAll has set bit 0x1: once from the
 * constructor and again on each later full invalidation.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarViewIds;
import app.ui.extensions.WindowInsetsKt;
import app.resources8.IdResources;

public class SelectVehicleBinding extends FragmentSelectVehicleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * imgBg and optionContainer come from ids as slots 2 and 3. Slot 0 is the root, and slot 1,
     * the title text, has no id entry.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(IdResources.imgBg, 2);
        viewIdMap.put(CarViewIds.optionContainer, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    public SelectVehicleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public SelectVehicleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: the ImageView from slot 2, the
        // SelectVehicleView from slot 3, then the text view from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (de.lanvivex.cars.fragment.select.SelectVehicleView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // titleText was located by its tag, so that tag is cleared as well, just as the root's is
        // above.
        this.titleText.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock, so an invalidateAll arriving after
            // this point leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing but invalidateAll sets 0x1 in this class, so the insets call runs once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                WindowInsetsKt.applyPaddingInsets(this.titleText, true, false, true, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
