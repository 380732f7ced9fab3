/*
 * Abstract data-binding base for a layout that holds an EmptyView and a BaseRecyclerView.
 * Subclasses pass in the mapped views; the constructor hands the binding arguments to
 * ViewDataBinding and exposes both views as final fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {

    public final EmptyView emptyView;
    public final BaseRecyclerView recyclerView;

    public EmptyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, BaseRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

}
