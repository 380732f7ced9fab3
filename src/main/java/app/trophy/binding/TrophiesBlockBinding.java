package app.trophy.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.lanvivex.domain.trophy.data.TrophiesBlockUi;

/**
 * Abstract base for bindings that show a TrophiesBlockUi in one RecyclerView. It holds the list
 * view and the current block. Subclasses store the block and schedule the refresh in
 * setTrophiesBlock.
 */
public abstract class TrophiesBlockBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    // variables
    @Nullable
    public TrophiesBlockUi trophiesBlock;

    public TrophiesBlockBinding(Object bindingComponent, View root, int fieldCount,

                                   RecyclerView recyclerView
    ) {
        super(bindingComponent, root, fieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Sets the trophies block shown by this binding.
     */
    public abstract void setTrophiesBlock(@Nullable TrophiesBlockUi trophiesBlock) ;

}
