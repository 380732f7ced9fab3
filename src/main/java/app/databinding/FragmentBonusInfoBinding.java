/*
 * Abstract binding base that holds four views of one layout: the root ConstraintLayout, a
 * preloader, an expandable recycler view and a toolbar. Subclasses pass in the views they find in
 * the layout. Static helpers attach a binding to an existing root view of the fragment_bonus_info
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.ExpandableRecyclerView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class FragmentBonusInfoBinding
        extends ViewDataBinding {

    public final ConstraintLayout mRoot;

    public final PreloaderView preloaderView;

    public final ExpandableRecyclerView recyclerView;

    public final Toolbar toolbar;

    public FragmentBonusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout mRoot
            , PreloaderView preloaderView
            , ExpandableRecyclerView recyclerView
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
        this.preloaderView = preloaderView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static FragmentBonusInfoBinding bind(View root) {
        // Binds with the default binding component returned by DataBindingUtil.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBonusInfoBinding inflate(View root) {
        // The default component is fetched but its result is dropped, so binding runs with a null
        // component. The method binds the given view; it does not inflate a new one.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static FragmentBonusInfoBinding bind(View root, Object bindingComponent) {
        // The result is cast to this type, so the root has to come from the fragment_bonus_info
        // layout.
        return (FragmentBonusInfoBinding) bind(bindingComponent, root, LayoutResources2
                .fragment_bonus_info
        );
    }
}
