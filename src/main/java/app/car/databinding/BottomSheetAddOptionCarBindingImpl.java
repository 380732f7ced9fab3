/*
 * Binds the add-option bottom sheet layout. mapBindings fills five slots, the second constructor
 * casts them into the base fields, and executeBindings applies window insets once per full
 * invalidation. There is no variable or observed field, so dirtyFlags only carries bit 0x1, which
 * invalidateAll sets and executeBindings reads and clears.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.cars.fragment.select.SelectVehicleView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

public class BottomSheetAddOptionCarBindingImpl extends BottomSheetAddOptionCarBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the divider (slot 3) and the vehicle selector (slot 4) are found by id. Slots 0 to 2
    // come from binding tags, which the constructor clears with setTag(null).
    sViewsWithIds.put(IdResources.viewDivider, 3);
    sViewsWithIds.put(CarViewIds.vSelectVehicle, 4);
  }

  public long dirtyFlags = -1;

  public BottomSheetAddOptionCarBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public BottomSheetAddOptionCarBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot 0 is the root scroll view and slot 1 is the inner ConstraintLayout, so rootLayout is
    // not the root of the tree.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (SafeNestedScrollView) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (SelectVehicleView) bindings[4]
        , (View) bindings[3]
        );
    this.rootLayout.setTag(null);
    this.nestedScrollView.setTag(null);
    this.tvOptionTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock so that the inset calls run outside it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // This is true only after invalidateAll, which the constructor calls. Nothing else sets this
    // bit, so the insets are not reapplied on other passes.
    if ((dirtyFlags & 0x1L) != 0) {
      WindowInsetsKt.applyMarginInsets(this.rootLayout, false, true, false, false);
      WindowInsetsKt.applyPaddingInsets(this.tvOptionTitle, true, false, true, false);
    }
  }
}
