/*
 * Concrete filter-button binding that pushes a FilterItemVideo into the view tree. Setting the
 * item, either directly or through setVariable with id ViewTypes.typeVideo, stores it, sets dirty
 * bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 for a full rebind.
 * executeBindings takes and clears the bits under the lock. It then reads the item's title and
 * checked state once and applies them to the label and the frame.
 */
package app.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import de.lanvivex.video.adapter.data.FilterItemVideo;
import de.lanvivex.video.ui.view.UncheckableCheckFrameLayout;
import resources.ViewTypes;

public class VideoFilterButtonBindingImpl extends VideoFilterButtonBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a new filter item and bit 0x2 a full rebind; the value -1 lasts only until the
   * constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;
  public VideoFilterButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Two slots: slot 0 is the root UncheckableCheckFrameLayout and slot 1 is the label.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public VideoFilterButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (UncheckableCheckFrameLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    this.cflVideoFilter.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (ViewTypes.typeVideo == variableId) {
      setFilterItem((FilterItemVideo) variable);
    }
    else {
      // Any other id is reported as not handled by returning false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilterItem(FilterItemVideo FilterItem) {
    this.mFilterItem = FilterItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies property listeners under typeVideo, the same id that setVariable accepts.
    notifyPropertyChanged(ViewTypes.typeVideo);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setFilterItem arriving during the bind sets
    // fresh bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int filterItemGetTitle = 0;
    de.lanvivex.video.adapter.data.FilterItemVideo filterItem = mFilterItem;
    boolean filterItemGetChecked = false;

    // Mask 0x3 covers both bits, so either a new item or a full rebind refreshes the views; for
    // example, construction followed by setFilterItem before any bind leaves 0x2 | 0x1 = 0x3.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the locals keep their defaults, false and 0, and those are the
                // values applied.
                if (filterItem != null) {
                    // read filterItem.getTitle()
                    filterItemGetTitle = filterItem.getTitle();
                    // read filterItem.getChecked()
                    filterItemGetChecked = filterItem.getChecked();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.cflVideoFilter.setChecked(filterItemGetChecked);
        this.label.setText(filterItemGetTitle);
    }
  }
}
