/*
 * Concrete binding for a screen whose layout has a ConstraintLayout root, a recycler list and a
 * title text view, plus a toolbar, scroll view, empty view and preloader found by id. It has no
 * binding variables. invalidateAll marks one dirty bit, and requestRebind schedules
 * executeBindings. That single pass applies padding insets to the list and title, and fills the
 * title with HTML from the final_check_with_OEN string. hasPendingBindings reports the bit until
 * the pass has cleared it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources7.ResourceIds;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.AnnotatedTextBindingsKt;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public class ContentBinding extends OenFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: toolbar 3, scroll view 4, empty view 5,
        // preloader 6. Slots 0 to 2 are filled from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(IdResources.lvScroll, 4);
        sViewsWithIds.put(IdResources.emptyView, 5);
        sViewsWithIds.put(IdResources.pvPreloader, 6);
    }
    public final ConstraintLayout root;

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout into a 7-slot array, which the second constructor unpacks
        // by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 5, the
        // empty view, is passed first.
        super(bindingComponent, root, 0
            , (EmptyView) bindings[5]
            , (SafeNestedScrollView) bindings[4]
            , (PreloaderView) bindings[6]
            , (BaseRecyclerView) bindings[1]
            , (ToolbarView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the tagged views in slots 0 to 2.
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and narrows it to
        // 0x1 so the first executeBindings does the one-time setup.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag set while this pass runs for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is ever set, by invalidateAll, so this block runs once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.recyclerView, true, false, true, false);
            AppCompatTextView view = this.titleView;
            String stringFromResourceswindowInsetsFinalWindowInsets0windowInsetsFinalWindowInsets1windowInsetsFinalWindowInsets2windowInsetsFinal = view.getResources().getString(ResourceIds.final_check_with_OEN);
            AnnotatedTextBindingsKt.setHtmlText(view, stringFromResourceswindowInsetsFinalWindowInsets0windowInsetsFinalWindowInsets1windowInsetsFinalWindowInsets2windowInsetsFinal);
            WindowInsetsKt.applyPaddingInsets(this.titleView, true, false, true, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
