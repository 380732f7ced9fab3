/*
 * Abstract data-binding base holding two views of one layout, a recycler view and a two-state
 * toggle button; a concrete subclass passes both once through the constructor, and they stay fixed
 * afterwards as final fields.
 */
package app.ui.binding3;

import android.view.View;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public abstract class ProductListBinding4 extends androidx.databinding.ViewDataBinding {

    public ProductListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , BaseRecyclerView recyclerView
        , TwoStateButton toggleButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toggleButton = toggleButton;
    }

    public final BaseRecyclerView recyclerView;
    public final TwoStateButton toggleButton;

}
