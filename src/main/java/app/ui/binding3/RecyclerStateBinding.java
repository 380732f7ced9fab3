/*
 * Abstract binding base holding four views of one layout: an empty view, a preloader, a recycler
 * view and a title text view. The concrete binding supplies them in that constructor order, and
 * this class only stores them.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.text.CompatTextView;

public abstract class RecyclerStateBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final PreloaderView preloaderView;
    public final BaseRecyclerView recyclerView;
    public final CompatTextView titleView;

    public RecyclerStateBinding(Object bindingComponent, View root, int localFieldCount, EmptyView emptyView, PreloaderView preloaderView, BaseRecyclerView baseRecyclerView, CompatTextView compatTextView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.preloaderView = preloaderView;
        this.recyclerView = baseRecyclerView;
        this.titleView = compatTextView;
    }
}
