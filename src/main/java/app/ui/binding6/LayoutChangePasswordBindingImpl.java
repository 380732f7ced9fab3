/*
 * Binding for the change-password layout, built on LayoutPasswordBinding. It maps a LinearLayout
 * root and three views found by id, and it has no includes and no observed fields. The dirty mask
 * only marks that a first pass is pending, and executeBindings clears it without touching any
 * view.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.resources8.IdResources;

import consent.ViewIds;

public class LayoutChangePasswordBindingImpl extends LayoutPasswordBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tilPassword goes to index 1 (the input layout), edPassword to 2 (the edit text) and
    // btnChange to 3 (the button); index 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tilPassword, 1);
    sViewsWithIds.put(IdResources.edPassword, 2);
    sViewsWithIds.put(IdResources.btnChange, 3);
  }

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public LayoutChangePasswordBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so onFieldChange has no cases and always returns false.
    super(bindingComponent, root, 0
        , (de.lanvivex.ui.component.button.TwoStateButton) bindings[3]
        , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
