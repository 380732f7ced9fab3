/*
 * Binds an inflated view tree whose root is a HideKeyboardLayout to fields for its message text
 * and button. The layout has no variables, so each rebind only clears the dirty flags. The
 * two-argument constructor maps the tree into a three-slot array and hands the child slots to the
 * superclass. It then tags the root and schedules a first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.IdResources;
import de.lanvivex.ui.component.layout.HideKeyboardLayout;

public class EmptyProductBindingImpl extends ViewEmptyProductBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is reserved for the root, so the mapped ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdResources.tvMessage, 1);
    sViewsWithIds.put(IdResources.btnEmptyProduct, 2);
  }

  public final HideKeyboardLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding reports pending work from the start;
   * invalidateAll in the constructor replaces it with 1.
   */
  public long mDirtyFlags = -1L;

  public EmptyProductBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 3 is the array size: the root plus the two ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public EmptyProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (HideKeyboardLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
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
}
