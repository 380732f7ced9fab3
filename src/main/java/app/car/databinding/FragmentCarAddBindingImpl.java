/*
 * Connects the add-car fragment layout to its views and to the two bindings included inside it,
 * the registration-number layout and the KBA input layout. The one-argument constructor has
 * mapBindings fill 17 slots. The second constructor casts each slot into the base fields and
 * adopts both includes with setContainedBinding. dirtyFlags is the shared state: invalidateAll
 * sets the full-rebind bit, the onChange methods set an include bit, and executeBindings clears
 * all bits, pads tvSubtitle only on a full rebind, and then runs both includes.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import app.car.resources.BindingRes;
import app.car.resources.CarLayouts;
import app.car.resources.CarViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.layout.HideKeyboardLayout;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public class FragmentCarAddBindingImpl extends FragmentCarAddBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // 17 slots, the same count passed to mapBindings below. Slots run 0 to 16.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Both includes sit inside the view at slot 1, keyboardHideLayout. The include tagged
    // layout_reg_number goes to slot 3 and layout_kba_container goes to slot 4. The three arrays
    // are read by position, so they must keep the same length and order.
    sIncludes.setIncludes(1, new String[] {"layout_reg_number", "layout_kba_container"},
        new int[] {3, 4},
        new int[] {CarLayouts.layout_reg_number, CarLayouts.layout_kba_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CarViewIds.contentLayout, 5);
    sViewsWithIds.put(IdResources.toolbar, 6);
    sViewsWithIds.put(CarViewIds.scrollLayout, 7);
    sViewsWithIds.put(CarViewIds.lvFlexBox, 8);
    sViewsWithIds.put(CarViewIds.llAddBySelectorPart, 9);
    sViewsWithIds.put(CarViewIds.tvAddCarModel, 10);
    sViewsWithIds.put(CarViewIds.lvCarMenu, 11);
    sViewsWithIds.put(IdResources.llDivider, 12);
    sViewsWithIds.put(CarViewIds.anchorTooltip, 13);
    sViewsWithIds.put(CarViewIds.keyFildsTitle, 14);
    sViewsWithIds.put(CarViewIds.tsbAddCarByKey, 15);
    sViewsWithIds.put(CarViewIds.llAddByKeyNumberPart, 16);
  }

  // Dirty flags: 0x1 reg-number include, 0x2 KBA include, 0x4 full rebind.
  public long dirtyFlags = -1;

  public FragmentCarAddBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public FragmentCarAddBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The 2 is the local field count and matches ids 0 and 1 in onFieldChange. Each cast must
    // agree with the slot numbers in the static block; for example, slot 13 is anchorTooltip and
    // slot 2 is tvSubtitle.
    super(bindingComponent, root, 2
        , (View) bindings[13]
        , (RegNumberBinding) bindings[3]
        , (LinearLayout) bindings[5]
        , (AppCompatTextView) bindings[14]
        , (HideKeyboardLayout) bindings[1]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[12]
        , (KbaInputBaseBinding) bindings[4]
        , (RecyclerView) bindings[11]
        , (FlexboxLayout) bindings[8]
        , (CoordinatorLayout) bindings[0]
        , (ScrollView) bindings[7]
        , (ToolbarView) bindings[6]
        , (TwoStateButton) bindings[15]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[2]
        );
    // Makes this binding the container of the include, so the include's rebind requests go through
    // this binding. This must happen before invalidateAll, which invalidates both includes.
    setContainedBinding(layoutRegNumber);
    this.keyboardHideLayout.setTag(null);
    setContainedBinding(layoutKbaContainer);
    this.coordinatorLayout.setTag(null);
    this.tvSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit 0x4, replacing any pending include bits.
      dirtyFlags = 4;
    }
    layoutRegNumber.invalidateAll();
    layoutKbaContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutRegNumber.hasPendingBindings()) {
      return true;
    }
    if (layoutKbaContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutRegNumber.setLifecycleOwner(lifecycleOwner);
    layoutKbaContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRegNumberLayout((RegNumberBinding) object, fieldId);
      case 1 :
        return onChangeKbaLayout((KbaInputBaseBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeRegNumberLayout(RegNumberBinding layoutRegNumber, int fieldId) {
    // Only a change of all properties (BindingRes._all) counts. It ORs in 0x1 and returns true, so
    // flags at 0 become 1 and hasPendingBindings turns true; any other field id leaves the flags
    // alone.
    if (fieldId == BindingRes._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeKbaLayout(KbaInputBaseBinding layoutKbaContainer, int fieldId) {
    if (fieldId == BindingRes._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock keeps any bit flagged during the work below for the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // A pass caused only by bits 0x1 or 0x2 (flags 1, 2 or 3) skips this padding and only runs the
    // includes.
    if ((dirtyFlags & 0x4L) != 0) {
      WindowInsetsKt.applyPaddingInsets(this.tvSubtitle, false, false, false, true);
    }
    executeBindingsOn(layoutRegNumber);
    executeBindingsOn(layoutKbaContainer);
  }
}
