/*
 * Binds a TrophyUi to a single TrophyView by handing the whole object to the view's setTrophy. The
 * setters store the trophy and set bit 0x1, invalidateAll (run by the constructor) sets 0x2, and
 * executeBindings passes the current trophy to the view when either bit is set. mDirtyFlags is
 * read and written only under this object's monitor.
 */
package app.trophy.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lanvivex.domain.trophy.data.TrophyUi;
import de.lanvivex.trophy.event.mytrophies.TrophyView;

import trophy.BindingVariables;

public class TrophyViewBinding extends TrophyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public TrophyViewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the TrophyView itself.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    public TrophyViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TrophyView) bindings[0]
        );
        this.trophyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than ui returns false with no change; a value of the wrong type under ui
        // fails the cast.
        if (BindingVariables.ui == variableId) {
            setTrophy((TrophyUi) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrophy(@Nullable TrophyUi Ui) {
        // The field is set first and the bit second, so a pass that sees the bit under the lock
        // reads this value or a later one.
        this.trophy = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.ui);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setTrophy during the pass sets 0x1 again and earns
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrophyUi ui = this.trophy;



        if ((dirtyFlags & 0x3L) != 0) {

            // The trophy is passed through unchanged, null included; any handling of null is left
            // to TrophyView.
            this.trophyView.setTrophy(ui);
        }
    }
    /**
     * Returns true if any bound values are still waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites instead of ORing. A pending 0x1 is still covered, because 0x2
            // performs the same handoff.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
