/*
 * Binds a single title string to the layout's only view, the root CompatTextView. setTitle stores
 * the string in the inherited text field and sets a dirty bit, and executeBindings applies the
 * text on the next pass, or after invalidateAll.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources7.BindingVariables;

import de.lanvivex.ui.component.text.CompatTextView;

public class ProductTitleBindingImpl
  extends TextBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit 0x1 marks a new title and bit 0x2 marks invalidateAll. The constructor replaces the
   * initial -1 with 2.
   */
  public long mDirtyFlags = -1L;
  
  public ProductTitleBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  
  public ProductTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // There is a single slot because the root view itself is the text view, and no local fields
    // are observed.
    super(bindingComponent, root, 0, (CompatTextView)bindings[0]);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String title = this.text;
    // Either bit triggers setText. For example, flags 2 right after construction apply the text
    // even while it is still null.
    if ((dirtyFlags & 0x3) != 0L) {
      TextViewBindingAdapter.setText(this.textView, title);
    }
  }
  
  public void setTitle(String title)
  {
    // The value goes into the inherited text field, which executeBindings reads.
    this.text = title;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    if (BindingVariables.title == variableId)
    {
      // Any other variable id returns false, and a value that is not a String fails the cast with
      // ClassCastException.
      setTitle((String)value);
      return true;
    }
    return false;
  }
}
