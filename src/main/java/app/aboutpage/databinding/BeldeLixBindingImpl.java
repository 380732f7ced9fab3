/*
 * Binds the eleven-view information screen by mapping each view id to a slot of a twelve-entry
 * array and passing those slots to the parent constructor. Slot 0 is the root LinearLayout. The
 * screen has no variables and no observed values, so its rebind cycle only sets and clears a
 * single dirty flag and writes nothing to the views.
 */
package app.aboutpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources8.IdResources;
import ui.aboutpage.binding.AboutViewIds;

public class BeldeLixBindingImpl extends BeldeLixBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id goes to a fixed array slot, 1 to 11, and the constructor below reads the same slots,
    // so changing a number here means changing the matching cast there as well.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdResources.toolbar, 1);
    sViewsWithIds.put(IdResources.llContent, 2);
    sViewsWithIds.put(AboutViewIds.expert_check_of_spare_parts, 3);
    sViewsWithIds.put(AboutViewIds.our_technicians_will_check_parts, 4);
    sViewsWithIds.put(AboutViewIds.guarantee_of_compatibility_of_spare_parts, 5);
    sViewsWithIds.put(AboutViewIds.autodocs_experts_will_eliminate_your_risk_of_selecting, 6);
    sViewsWithIds.put(AboutViewIds.expert_check_description, 7);
    sViewsWithIds.put(AboutViewIds.how_it_works, 8);
    sViewsWithIds.put(AboutViewIds.expert_checking_step_1, 9);
    sViewsWithIds.put(AboutViewIds.expert_checking_step_2, 10);
    sViewsWithIds.put(AboutViewIds.expert_checking_step_3, 11);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public BeldeLixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View
      root) {
    // 12 is the array size, slot 0 for the root plus the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public BeldeLixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Local field count 0 means no observables are tracked. Slots are not in field order: for
    // example slot 6 becomes headline, slot 3 subheadline and slot 1 the toolbar.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (de.lanvivex.ui.component.text.BulletTextView) bindings[9]
        , (de.lanvivex.ui.component.text.BulletTextView) bindings[10]
        , (de.lanvivex.ui.component.text.BulletTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (de.lanvivex.ui.component.toolbar.Toolbar) bindings[1]
        );
    // The root is kept as its own field because the parent class has no field for slot 0; its tag
    // is cleared once the view has been mapped into the array.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this class uses; requestRebind then schedules executeBindings.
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
    // Reports true for every id without storing the value, since this class has no variable fields
    // to set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change notice is ignored and false tells the caller no
    // rebind is needed.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to write to the views, so a pass only resets the flags, which makes
    // hasPendingBindings false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
