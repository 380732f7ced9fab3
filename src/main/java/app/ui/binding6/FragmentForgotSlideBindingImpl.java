/*
 * Concrete binding for the forgot-password slide. It maps seven views and places two included step
 * layouts inside the view flipper. A lock-guarded bit mask tracks changes in the two children.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to both children. This
 * binding sets no view values of its own: executeBindings only clears its flags and runs the
 * children.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.resources8.IdResources;

import consent.BindingIds;
import consent.LayoutIds;

public class FragmentForgotSlideBindingImpl extends FragmentForgotSlideBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The flipper at index 2 hosts two includes: step_two becomes the LayoutVerifyTokenBinding at
    // index 2 and step_three the LayoutPasswordBinding at index 3. The toolbar, llContent and
    // pvPreloader are found by id at indexes 4, 5 and 6.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(1,
            new String[] {"fragment_edit_profile_forgot_step_two", "fragment_edit_profile_forgot_step_three"},
            new int[] {2, 3},
            new int[] {LayoutIds.fragment_edit_profile_forgot_step_two, LayoutIds.fragment_edit_profile_forgot_step_three});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdResources.toolbar, 4);
    sViewsWithIds.put(IdResources.llContent, 5);
    sViewsWithIds.put(IdResources.pvPreloader, 6);
  }

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Starts with all bits set until the constructor's invalidateAll overwrites it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public FragmentForgotSlideBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentForgotSlideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, matching the two cases in onFieldChange. Index 0 is the root coordinator
    // and index 1 the view flipper.
    super(bindingComponent, root, 2
        , (app.ui.binding6.LayoutPasswordBinding) bindings[3]
        , (app.ui.binding6.LayoutVerifyTokenBinding) bindings[2]
        , (de.lanvivex.ui.component.layout.HideKeyboardLayout) bindings[5]
        , (de.lanvivex.ui.component.progress.PreloaderView) bindings[6]
        , (de.lanvivex.ui.component.toolbar.Toolbar) bindings[4]
        , (de.lanvivex.ui.component.layout.ViewFlipp) bindings[1]
        );
    setContainedBinding(this.layoutPassword);
    setContainedBinding(this.layoutVerifyToken);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.viewFlipper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    layoutVerifyToken.invalidateAll();
    layoutPassword.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutVerifyToken.hasPendingBindings()) {
        return true;
    }
    if (layoutPassword.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutVerifyToken.setLifecycleOwner(lifecycleOwner);
    layoutPassword.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLayoutVerifyTokenChanged((app.ui.binding6.LayoutVerifyTokenBinding) object, fieldId);
      case 1 :
        return onLayoutPasswordChanged((app.ui.binding6.LayoutPasswordBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onLayoutPasswordChanged(app.ui.binding6.LayoutPasswordBinding object, int fieldId
  ) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLayoutVerifyTokenChanged(
      app.ui.binding6.LayoutVerifyTokenBinding object, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutVerifyToken);
    executeBindingsOn(layoutPassword);
  }
}
