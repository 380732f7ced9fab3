/*
 * Abstract binding for the fragment_oen layout that keeps its six views (empty view, scroll view,
 * preloader, recycler list, toolbar and title) as final fields for direct use. A concrete subclass
 * fills them through the constructor. The static bind methods obtain that binding for a view
 * already inflated from this layout.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

public abstract class OenFragmentBinding extends ViewDataBinding {

    public final de.lanvivex.ui.component.layout.EmptyView emptyView;
    public final de.lanvivex.ui.component.progress.PreloaderView preloader;
    public final de.lanvivex.ui.component.recyclerview.BaseRecyclerView recyclerView;
    public final de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView scrollView;
    public final de.lanvivex.ui.component.toolbar.ToolbarView toolbar;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
  /**
   * Parameters arrive in a different order from the field declarations; each is stored unchanged.
   */
  public OenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.lanvivex.ui.component.layout.EmptyView emptyView
        , de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView scrollView
        , de.lanvivex.ui.component.progress.PreloaderView preloader
        , de.lanvivex.ui.component.recyclerview.BaseRecyclerView recyclerView
        , de.lanvivex.ui.component.toolbar.ToolbarView toolbar
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.emptyView = emptyView;
                this.scrollView = scrollView;
                this.preloader = preloader;
                this.recyclerView = recyclerView;
                this.toolbar = toolbar;
                this.titleView = titleView;
    }
    public static OenFragmentBinding bind(android.view.View view) {
        DataBindingUtil.getDefaultComponent();
        // A null component is passed on to the two-argument overload.
        return bind(view, null);
    }
    public static OenFragmentBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only for a view inflated from fragment_oen, since the binding is looked
        // up by that layout id.
        return (OenFragmentBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.fragment_oen);
    }
}
