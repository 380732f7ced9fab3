/*
 * Holds a RecyclerView fixed at construction and a mutable NotEarnedTrophiesTabUi tab field, with
 * setTab left abstract so a subclass decides how a new tab is stored and bound.
 */
package app.trophy.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lanvivex.domain.trophy.data.NotEarnedTrophiesTabUi;

public abstract class NotEarnedTrophiesTabBindingBase extends ViewDataBinding {

    public NotEarnedTrophiesTabUi tab;
    public final RecyclerView recyclerView;

    public NotEarnedTrophiesTabBindingBase(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    public abstract void setTab(NotEarnedTrophiesTabUi notEarnedTrophiesTabUi);

}
