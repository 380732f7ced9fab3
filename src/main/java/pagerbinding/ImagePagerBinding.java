/*
 * Binds the image_pager layout's views to typed fields: the constructor looks up the root
 * FrameLayout and, through ImagePagerLayout, the pager, indicator and overlay, then keeps a dirty
 * flag that schedules an empty rebind.
 */
package pagerbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ImagePagerLayout;

/**
 * Binding of image_pager (the image viewer's pager, indicator and overlay). No bound expressions.
 */
public class ImagePagerBinding extends ImagePagerLayout {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings gets null for them.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id maps to its slot in the bindings array; slot 0 is left for the root view, hence
    // pager starts at 1.
    sViewsWithIds.put(R.id.pager, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.overlay, 3);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = -1L;

  public ImagePagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array size: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ImagePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots by the table above: 2 is the indicator TabLayout, 3 the overlay View
    // and 1 the ViewPager.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the layout gave the root, which mapBindings has already read.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
