/*
 * Abstract base that keeps, as final fields, the recycler view and the text view that a subclass
 * passes to its constructor, alongside the base ViewDataBinding state.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class RecyclerListBinding extends ViewDataBinding {
    public final de.lanvivex.ui.component.recyclerview.BaseRecyclerView recyclerView;
	public final de.lanvivex.ui.component.text.CompatTextView textView;

    public RecyclerListBinding(Object component, View root, int localFieldCount
        , de.lanvivex.ui.component.recyclerview.BaseRecyclerView recyclerView, de.lanvivex.ui.component.text.CompatTextView textView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
