/*
 * Binds a row whose root is a ConstraintLayout holding a SubscribeLayout. The child fills the
 * superclass field, and the root is kept in this class's own clSubscribe field. No variables
 * exist, so rebinding only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;

public class RowSubscribeBindingImpl extends RowSubscribeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the child needs an id entry; the root always lands in slot 0.
    sViewsWithIds.put(IdResources.clSubscribe, 1);
  }

  public long mDirtyFlags = -1L;

  public RowSubscribeBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public RowSubscribeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.lanvivex.subscribe.ui.SubscribeLayout) bindings[1]
        );
    // The final field declared at the end of the class is set here. The two-argument constructor
    // reaches this assignment through this(...), so every construction path sets it exactly once.
    this.clSubscribe = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.clSubscribe.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any id without storing it, since the row has no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public final androidx.constraintlayout.widget.ConstraintLayout clSubscribe;

}
