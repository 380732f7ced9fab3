/*
 * Wraps the inflated check-in layout's views in final fields and tracks one dirty flag. The
 * constructor takes each view from the slot array that mapBindings fills, clears the root's tag,
 * tags the root for this binding and requests a first rebind. There are two ways in: bind wraps an
 * already inflated view, while the two-argument constructor maps the slots itself. The flag moves
 * between 1 (invalidateAll) and 0 (executeBindings) under the instance lock.
 */
package app.gamification.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkin.res.IdRes;
import app.checkin.res.LayoutRes;
import app.resources8.IdResources;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;

/**
 * Check-in screen (fragment_check_in): the days list, the earned count, the check-in button and
 * the preloader, all fixed by id; no variables, so executeBindings() writes nothing.
 */
public class FragmentCheckInBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids from two resource classes: the preloader's comes from IdResources, the
     * others from the screen's IdRes. Each value is the view's slot in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.rvCheckIn, 1);
        sViewsWithIds.put(IdRes.tvCountBonus, 2);
        sViewsWithIds.put(IdRes.btnCheckIn, 3);
        sViewsWithIds.put(IdResources.pvPreloader, 4);
    }

    // views
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvCheckIn;
    public final AppCompatTextView tvCountBonus;
    public final TwoStateButton btnCheckIn;
    public final PreloaderView pvPreloader;

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;

    public FragmentCheckInBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, and 1 to 4 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view found for that id has that type; any other type throws
     * ClassCastException while the binding is built.
     */
    public FragmentCheckInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvCheckIn = (RecyclerView) bindings[1];
        this.tvCountBonus = (AppCompatTextView) bindings[2];
        this.btnCheckIn = (TwoStateButton) bindings[3];
        this.pvPreloader = (PreloaderView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentCheckInBinding bind(@NonNull View view) {
        // The cast only succeeds if the view's tag maps LayoutRes.fragment_check_in to this binding.
        return (FragmentCheckInBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.fragment_check_in);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so no caller sees a variable rejected, though none is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings runs, because the constructor's
        // invalidateAll sets the flag to 1 first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
