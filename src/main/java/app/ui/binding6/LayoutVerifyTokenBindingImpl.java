/*
 * Binding for the verify-token step. Its only bound value is the reset code, which is formatted
 * into the description text. setVariable and setResetCode store the code and set bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings rewrites the description whenever either bit is
 * dirty.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources8.IdResources;

import consent.BindingIds;
import consent.StringResources;

public class LayoutVerifyTokenBindingImpl extends LayoutVerifyTokenBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only views without binding expressions are found by id here; descriptionText, at index 1, is
    // located by its binding tag instead, since it carries a bound value.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdResources.tvTitle, 2);
    sViewsWithIds.put(IdResources.tilToke, 3);
    sViewsWithIds.put(IdResources.edToken, 4);
    sViewsWithIds.put(IdResources.btnVerify, 5);
  }

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public LayoutVerifyTokenBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LayoutVerifyTokenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.lanvivex.ui.component.button.TwoStateButton) bindings[5]
        , (de.lanvivex.ui.component.edittext.RippleEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the binding tag on descriptionText now that the field holds the view.
    this.descriptionText.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingIds.resetCode == variableId) {
      setResetCode((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setResetCode(String resetCode) {
    this.mResetCode = resetCode;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.resetCode);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String descriptionValue = null;
    java.lang.String resetCode = mResetCode;

    // Mask 0x3 covers both a new reset code (0x1) and a full invalidation (0x2). The first pass
    // after construction, with flags at 0x2, therefore always sets the text, even if no code was
    // set yet. Both checks use the same mask, so setText runs only when descriptionValue was just
    // computed.
    if ((dirtyFlags & 0x3L) != 0) {
        descriptionValue = java.lang.String.format(descriptionText.getResources().getString(StringResources.reset_code_desc), resetCode);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
    }
  }
}
