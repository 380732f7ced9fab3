/*
 * Binds two strings to a dialog's title and subtitle views and applies padding insets to the root
 * once per full invalidation. Because sViewsWithIds is null, mapBindings finds all three slots by
 * tag. Bit 0x1 marks the title, 0x2 the subtitle and 0x4 the initial bind. setTitle and
 * setSubtitle each set their bit and request a rebind, and executeBindings applies only what is
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.extensions.WindowInsetsKt;
import app.res.BindingVariables;

public class TitleTextBinding extends DialogTitleBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields cross over: setSubtitle writes mTitle and setTitle writes mSubtitle. So mTitle
    // carries the subtitle text to subtitleView, and mSubtitle carries the title text to
    // titleView.
    java.lang.String viewModelSubtitle = this.mTitle;
    java.lang.String viewModelTitle = this.mSubtitle;

    // Only invalidateAll sets 0x4, so insets are applied in the first pass and after a later
    // invalidateAll, never on a plain title or subtitle change.
    if ((dirtyFlags & 0x4L) != 0) {
        WindowInsetsKt.applyPaddingInsets(this.mboundView0, true, false, true, false);
    }
    // Example: setTitle("A") sets 0x1; 0x1 & 0x6 is 0, so subtitleView is left alone, while 0x1 &
    // 0x5 is nonzero and titleView shows A.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Accepts the title and subtitle ids; any other id returns false and stores nothing.
    if (BindingVariables.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BindingVariables.subtitle == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setSubtitle(java.lang.String Subtitle) {
    this.mTitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.subtitle);
    super.requestRebind();
  }
  @Override
  public void setTitle(java.lang.String Title) {
    this.mSubtitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
