/*
 * Holds a RecyclerView fixed at construction and a mutable AllTrophiesTabUi tab field; setTab is
 * left to subclasses, which store the tab and schedule a rebind.
 */
package app.trophy.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lanvivex.domain.trophy.data.AllTrophiesTabUi;

public abstract class AllTrophiesTabBindingBase extends ViewDataBinding {

    public AllTrophiesTabUi tab;
    public final RecyclerView recyclerView;

    public AllTrophiesTabBindingBase(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public abstract void setTab(AllTrophiesTabUi allTrophiesTabUi);

}
