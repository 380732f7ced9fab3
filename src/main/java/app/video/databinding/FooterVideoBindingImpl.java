/*
 * Concrete footer binding whose only mapped view, slot 0, is the root LoadingButton; it observes
 * no fields and binds no variables, so executeBindings just clears the single dirty bit set by
 * invalidateAll.
 */
package app.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import de.lanvivex.ui.component.button.LoadingButton;

public class FooterVideoBindingImpl extends FooterVideoBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  public long dirtyFlags = -1L;
  public FooterVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public FooterVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing observable is registered, which is why onFieldChange has
    // no cases and always returns false.
    super(bindingComponent, root, 0
        , (LoadingButton) bindings[0]
        );
    this.loadButton.setTag(null);
    // Attaches this binding to the root view so it can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules a call to executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
