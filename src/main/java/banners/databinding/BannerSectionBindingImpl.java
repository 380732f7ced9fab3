/*
 * Concrete binding of banner_section. The constructor collects the root FrameLayout and
 * bannersView into a two-slot array, hands bannersView to the superclass, and then marks
 * everything dirty. invalidateAll sets bit 0x1 and requests a rebind. executeBindings later resets
 * the flags to 0, so hasPendingBindings turns false after the first pass.
 */
package banners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.banners.R;

/**
 * No bound expressions. Binding only clears the dirty flags.
 */
public class BannerSectionBindingImpl extends BannerSectionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 becomes bannersView; the FrameLayout root is slot 0.
    sViewsWithIds.put(R.id.bannersView, 1);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout root;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = -1L;

  public BannerSectionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  /**
   * Passes zero observable local fields, which is why onFieldChange has nothing to react to and
   * returns false.
   */
  public BannerSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.lanvivex.banners.ui.layouts.BannerLayout) bindings[1]
        );
    this.root = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag once the view is held in the root field.
    this.root.setTag(null);
    setRootTag(root);
    // The flags start at -1. This call sets them to 0x1 and schedules the first binding pass.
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

  /**
   * Returns true for any variable id and stores nothing.
   */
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
