/*
 * Binds a frame layout that holds an empty view, a preloader view and a view stub, and has no
 * variables of its own. The stub is wrapped in a ViewStubProxy tied to this binding. Each pass
 * clears the dirty state, then runs the pending bindings of whatever layout the stub has inflated,
 * if any.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;

import app.resources7.ViewIds;
import app.resources8.IdResources;

public class EmptyPreloaderBinding2 extends EmptyPreloaderBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 1 to 3 are found by id; slot 0 is the root frame layout.
        sparseIntArray.put(ViewIds.lvViewStub, 1);
        sparseIntArray.put(IdResources.emptyView, 2);
        sparseIntArray.put(IdResources.pvPreloader, 3);
    }

    public EmptyPreloaderBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    public EmptyPreloaderBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (EmptyView) bindings[2], new ViewStubProxy((ViewStub) bindings[1]), (PreloaderView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Ties the stub proxy to this binding so that the layout it inflates later is bound as
        // part of this one.
        this.content.setContainingBinding(this);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Before the stub is inflated there is no binding to run, so this check skips it.
        if (this.content.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.content.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit: with no variables, any nonzero value just means a pass is pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and the value is dropped.
        return true;
    }
}
