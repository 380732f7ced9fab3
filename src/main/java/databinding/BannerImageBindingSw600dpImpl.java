/*
 * Builds the same structure as the default binding. A static table gives ivBanner, timerContainer
 * and tvTimer slots 1 to 3, and mapBindings fills a four-slot array with the ConstraintLayout root
 * in slot 0. The constructor then hands the three views to BannerImageBinding, keeps the root in
 * mboundView0, and finally marks the binding dirty so that a first rebind is scheduled.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.banners.R;

/**
 * The sw600dp variant of row_promo_banner, with the same views. No bound expressions. Binding only
 * clears the dirty flags.
 */
public class BannerImageBindingSw600dpImpl extends BannerImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root is slot 0; the views with ids follow in layout order.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivBanner, 1);
    sViewsWithIds.put(R.id.timerContainer, 2);
    sViewsWithIds.put(R.id.tvTimer, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = -1L;

  public BannerImageBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 covers slot 0 plus the largest slot in sViewsWithIds, and the casts below
    // read slots up to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public BannerImageBindingSw600dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the order of the BannerImageBinding constructor: image, timer container,
    // timer text.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (de.lanvivex.ui.component.timer.TimerTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This is the last step, after the views and the root tag are set. It sets dirty bit 1 and
    // schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // executeBindings resets this to 0. The initial -1 is replaced here during construction.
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
