/*
 * Binds an about-list row whose only view is the root CompatTextView, held in slot 0 of a
 * one-entry array. With no id map, no variables and no observed fields, invalidateAll sets a
 * single dirty flag and executeBindings only clears it. Behaviour is the same as
 * RowAboutListBindingAltImpl.
 */
package app.aboutpage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RowAboutListBindingImpl extends RowAboutListBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because the single slot, 0, is the root, so nothing needs an id lookup.
    sViewsWithIds = null;
  }

  public RowAboutListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 is the array size: slot 0 only.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public RowAboutListBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
      bindings) {
    super(bindingComponent, root, 0
        , (de.lanvivex.ui.component.text.CompatTextView) bindings[0]
        );
    // Clears the tag once the view has been mapped, as the other bindings do.
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single flag, so hasPendingBindings is true until the next pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id reports success without storing anything, since there is no variable field.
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
    // Only resets the flags; the text view is never written here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
