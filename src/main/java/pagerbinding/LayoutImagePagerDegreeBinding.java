/*
 * Holds typed references to the layout_image_pager_degree views, found once by mapBindings in the
 * constructor; since the layout binds no expressions, the dirty flag only records that a rebind is
 * pending and executeBindings just clears it.
 */
package pagerbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_image_pager_degree (the tree's round_photo): the 360 degree image, its seek bar and the button that shows them. No bound expressions.
 */
public class LayoutImagePagerDegreeBinding extends ViewDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The values are slots in the bindings array, after the root at slot 0.
    sViewsWithIds.put(R.id.btnShowDegree, 1);
    sViewsWithIds.put(R.id.ivSwitcherImage, 2);
    sViewsWithIds.put(R.id.seekBar, 3);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final de.lanvivex.ui.component.button.TwoStateButton btnShowDegree;
  @NonNull
  public final android.widget.ImageView ivSwitcherImage;
  @NonNull
  public final android.widget.SeekBar seekBar;

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to write to the views, a rebind only resets the flag to 0, which makes
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = -1L;

  public LayoutImagePagerDegreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root FrameLayout and the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutImagePagerDegreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the root's layout tag once mapBindings has used it.
    this.mboundView0.setTag(null);
    this.btnShowDegree = (de.lanvivex.ui.component.button.TwoStateButton) bindings[1];
    this.ivSwitcherImage = (android.widget.ImageView) bindings[2];
    this.seekBar = (android.widget.SeekBar) bindings[3];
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
      // Reads under the same lock that invalidateAll and executeBindings write under, so a flag
      // set from another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and ignored, and reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
