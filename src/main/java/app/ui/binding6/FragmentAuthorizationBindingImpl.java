/*
 * Concrete binding for the authorization fragment. It maps ten views: the root CoordinatorLayout,
 * the scroll view, the view flipper holding five included layouts, the parent layout and the
 * toolbar. A long bit mask guarded by the instance lock records what needs rebinding.
 * Invalidation, pending-binding checks, lifecycle owner and binding execution are all forwarded to
 * the five sub-bindings. The binding's only own view work is applying padding insets to the scroll
 * view after a full invalidation.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.resources8.IdResources;

import app.ui.extensions.WindowInsetsKt;

import consent.BindingIds;
import consent.LayoutIds;

public class FragmentAuthorizationBindingImpl extends FragmentAuthorizationBinding {

  /**
   * Declares that the view at binding index 2, the view flipper, contains the five included
   * layouts, which land at indexes 3 to 7 in the order of the name and layout-id arrays. The array
   * size is 10.
   */
  public static final IncludedLayouts sIncludes;

  /**
   * Views found by resource id rather than by binding tag: lvParent goes to index 8 and toolbar to
   * index 9.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(2,
            new String[] {"layout_authorization_email", "layout_authorization_password", "layout_authorization_name", "layout_authorization_surname", "layout_authorization_create_password"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {LayoutIds.layout_authorization_email, LayoutIds.layout_authorization_password, LayoutIds.layout_authorization_name, LayoutIds.layout_authorization_surname, LayoutIds.layout_authorization_create_password});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdResources.lvParent, 8);
    sViewsWithIds.put(IdResources.toolbar, 9);
  }

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x20. The
   * bits 0x1 to 0x10 are set by the five field-change handlers.
   */
  public long mDirtyFlags = -1L;

  public FragmentAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Index map for the views: 0 is the coordinator, 1 the scroll view, 2 the flipper, 3 to 7 the
   * email, password, name, surname and create-password includes, 8 lvParent and 9 the toolbar. The
   * count of 5 is the number of local fields that onFieldChange handles.
   */
  public FragmentAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (app.ui.binding6.LayoutAuthorizationCheckBinding) bindings[7]
        , (app.ui.binding6.BaseEmailBinding) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (app.ui.binding6.BaseNameBinding) bindings[5]
        , (de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView) bindings[1]
        , (app.ui.binding6.BasePasswordBinding) bindings[4]
        , (app.ui.binding6.BaseTextInputBinding) bindings[6]
        , (de.lanvivex.ui.component.toolbar.Toolbar) bindings[9]
        , (de.lanvivex.ui.component.layout.ViewFlipp) bindings[2]
        );
    // Registers each included binding as a child of this one, so its rebinding and lifecycle
    // follow this parent.
    setContainedBinding(this.layoutEmail);
    setContainedBinding(this.layoutPassword);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the binding tags mapBindings used to locate these views once they are held in fields.
    this.coordinatorLayout.setTag(null);
    setContainedBinding(this.layoutName);
    this.scrollView.setTag(null);
    setContainedBinding(this.layoutSurname);
    setContainedBinding(this.layoutCreatePassword);
    this.viewFlipper.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    layoutPassword.invalidateAll();
    layoutSurname.invalidateAll();
    layoutName.invalidateAll();
    layoutCreatePassword.invalidateAll();
    layoutEmail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutPassword.hasPendingBindings()) {
        return true;
    }
    if (layoutSurname.hasPendingBindings()) {
        return true;
    }
    if (layoutName.hasPendingBindings()) {
        return true;
    }
    if (layoutCreatePassword.hasPendingBindings()) {
        return true;
    }
    if (layoutEmail.hasPendingBindings()) {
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
    layoutPassword.setLifecycleOwner(lifecycleOwner);
    layoutSurname.setLifecycleOwner(lifecycleOwner);
    layoutName.setLifecycleOwner(lifecycleOwner);
    layoutCreatePassword.setLifecycleOwner(lifecycleOwner);
    layoutEmail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEmailChanged((app.ui.binding6.BaseNameBinding) object, fieldId);
      case 1 :
        return onPasswordChanged((app.ui.binding6.BaseEmailBinding) object, fieldId);
      case 2 :
        return onCreatePasswordChanged((app.ui.binding6.BaseTextInputBinding) object, fieldId);
      case 3 :
        return onCheckboxChanged((app.ui.binding6.LayoutAuthorizationCheckBinding) object, fieldId);
      case 4 :
        return onSurnameChanged((app.ui.binding6.BasePasswordBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Marks the change only when the whole object changed, that is when fieldId is BindingIds.all; a
   * change to a single property returns false and leaves the flags as they are.
   */
  public final boolean onCheckboxChanged(app.ui.binding6.LayoutAuthorizationCheckBinding object, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPasswordChanged(app.ui.binding6.BaseEmailBinding object, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onEmailChanged(app.ui.binding6.BaseNameBinding object, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSurnameChanged(app.ui.binding6.BasePasswordBinding object, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCreatePasswordChanged(app.ui.binding6.BaseTextInputBinding object, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Takes a snapshot of the flags and clears them under the lock, so changes made while binding
    // set fresh bits for the next pass. For example, flags of 0x8 alone skip the inset call, but
    // the children are still executed.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Set only by invalidateAll()
    if ((dirtyFlags & 0x20L) != 0) {
      WindowInsetsKt.applyPaddingInsets(this.scrollView, true, false, true, true);
    }
    executeBindingsOn(layoutPassword);
    executeBindingsOn(layoutSurname);
    executeBindingsOn(layoutName);
    executeBindingsOn(layoutCreatePassword);
    executeBindingsOn(layoutEmail);
  }
}
