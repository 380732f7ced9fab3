/*
 * Binds a layout made of a root LinearLayout and two AppCompatTextViews, with no binding variables
 * and no observed fields. The constructor maps the three views, clears the root's tag and calls
 * invalidateAll. That leaves one empty pass pending until executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;

public class AccountBalanceBinding extends TwoTextViewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The root is slot 0, and the two text views are found by ID into slots 1 and 2, which the
   * constructor hands to the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(IdResources.tvaccName, 1);
    sViewsWithIds.put(IdResources.tvBalance, 2);
  }

  public final LinearLayout mboundView0;

  /**
   * Starts at -1L, but the constructor's invalidateAll replaces it with 0x1L; any nonzero value
   * makes hasPendingBindings report true.
   */
  public long mDirtyFlags = -1L;

  public AccountBalanceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public AccountBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
