/*
 * Looks up the layout_image_pager views once, in the constructor, and keeps them in final fields;
 * a dirty flag guarded by the instance lock tracks whether a rebind is pending, though a rebind
 * has nothing to set.
 */
package pagerbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_image_pager (the tree's image_slide): a pager image inside its swipe-to-close layout. No bound expressions.
 */
public class LayoutImagePagerBinding extends ViewDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers in the bindings array; slot 0 is taken by the root FrameLayout.
    sViewsWithIds.put(R.id.slideImageView, 1);
    sViewsWithIds.put(R.id.swipeToCloseLayout, 2);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final android.widget.ImageView slideImageView;
  @NonNull
  public final de.lanvivex.imageviewer.SwipeToCloseLayout swipeToCloseLayout;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = -1L;

  public LayoutImagePagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus slideImageView and swipeToCloseLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LayoutImagePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is ViewDataBinding's count of observed fields; this layout observes none, and
    // onFieldChange returns false for any call.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.slideImageView = (android.widget.ImageView) bindings[1];
    this.swipeToCloseLayout = (de.lanvivex.imageviewer.SwipeToCloseLayout) bindings[2];
    // Stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    // Field initializers run after super returns, so the flag is -1 here until this call sets it
    // to 0x1 and schedules executeBindings.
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
