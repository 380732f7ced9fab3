/*
 * Binds the deposit fragment layout with no variables and no observed fields; its only binding
 * work is applying window insets. The constructor maps seven views, clears their binding tags and
 * calls invalidateAll, which sets the single bit 0x1; executeBindings then gives the empty view,
 * preloader and list padding insets and the content layout margin insets. setVariable and
 * onFieldChange only return fixed values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.extensions.WindowInsetsKt;

import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp;
import de.lanvivex.ui.component.toolbar.Toolbar;

public class FragmentDepositBinding extends DepositFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar and balance text are located by id into slots 5 and 6; the other slots come from
        // binding tags.
        sViewsWithIds.put(app.resources8.IdResources.toolbar, 5);
        sViewsWithIds.put(app.res.IdResources.tvBalance, 6);
    }
    // views
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1;
    public FragmentDepositBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root ConstraintLayout, 1 content layout, 2 list, 3 empty view, 4 preloader, 5
        // toolbar, 6 balance; 0 local fields are observed.
        super(bindingComponent, root, 0
            , (EmptyView) bindings[3]
            , (LinearLayout) bindings[1]
            , (PreloaderView) bindings[4]
            , (RecyclerViewEmptySupp) bindings[2]
            , (Toolbar) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        // Toolbar and balance are not cleared because they were found by id, not by tag.
        this.emptyView.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preloader.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll() sets 0x1, so the insets are applied once per invalidateAll() call, first from the
        // constructor.
        if ((dirtyFlags & 0x1l) != 0) {
                WindowInsetsKt.applyPaddingInsets(this.emptyView, true, false, true, false);
                WindowInsetsKt.applyMarginInsets(this.contentLayout, true, false, true, false);
                WindowInsetsKt.applyPaddingInsets(this.preloader, true, false, true, false);
                WindowInsetsKt.applyPaddingInsets(this.list, true, false, true, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id although nothing is stored, unlike the bindings here that
        // return false for unknown ids.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is routed here.
        return false;
    }
}
