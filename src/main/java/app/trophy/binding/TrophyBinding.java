/*
 * Abstract base for bindings whose only view is a TrophyView. It holds that view and the current
 * TrophyUi, and leaves storing the trophy and scheduling the refresh to subclasses through
 * setTrophy.
 */
package app.trophy.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lanvivex.domain.trophy.data.TrophyUi;
import de.lanvivex.trophy.event.mytrophies.TrophyView;

public abstract class TrophyBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TrophyView trophyView;

    // variables
    @Nullable
    public TrophyUi trophy;

    public TrophyBinding(Object bindingComponent, View root, int fieldCount,

                            TrophyView trophyView
    ) {
        super(bindingComponent, root, fieldCount);
        this.trophyView = trophyView;
    }

    /**
     * Sets the trophy shown by this binding.
     */
    public abstract void setTrophy(@Nullable TrophyUi trophy) ;

}
