/*
 * Concrete legacy history row binding whose root view is the title CompatTextView, mapped into a
 * one-slot array from its binding tag. A title set through setTitle, or through setVariable with
 * REQUEST_THIRD, sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the mask
 * under the lock and writes the stored title whenever either bit was set.
 */
package app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources3.RequestCodes;
import de.lanvivex.ui.component.text.CompatTextView;

public class RowAutocompleteHistoryLegacyBindingImpl extends RowAutocompleteHistoryLegacyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The root is the only view, so no id table is used.
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 is a new title and bit 0x2 an invalidation; -1 marks both as pending from the start.
   */
  public long mDirtyFlags = -1L;

  public RowAutocompleteHistoryLegacyBindingImpl(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent,  _root, 1, sIncludes, sViewsWithIds));
  }

  public RowAutocompleteHistoryLegacyBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // The single mapped slot holds the root, cast to the title view.
    super(_bindingComponent, _root, 0
      , (CompatTextView) _bindings[0]
      );
    this.titleView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Ids other than REQUEST_THIRD return false; a value that is not a String fails the cast with
    // ClassCastException.
    if (RequestCodes.REQUEST_THIRD == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // For example, the flags are 0x2 after construction, and this OR makes them 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestCodes.REQUEST_THIRD);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags together under the lock means a setTitle that arrives later
      // is handled by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    // Either bit triggers the write, and a null title is passed to setText unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}
