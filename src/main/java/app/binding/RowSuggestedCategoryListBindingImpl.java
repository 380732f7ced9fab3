/*
 * Shows one SubcategoryUI in a card row. setSubcategory stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the item's name and image URL into the text view
 * and the image loader. invalidateAll sets bit 0x2 instead, and both bits lead to the same
 * refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.Dimens;
import de.lanvivex.domain.category.data.SubcategoryUI;
import app.image4.ImageLoadExtensionsKt;

public class RowSuggestedCategoryListBindingImpl extends RowSuggestedCategoryListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, mapBindings fills the three slots from the views' binding tags; the
   * constructor then clears those tags.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public RowSuggestedCategoryListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RowSuggestedCategoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.cardView.setTag(null);
    this.ivIcon.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 keeps a full invalidation apart from setSubcategory's 0x1; executeBindings tests
        // both with mask 0x3.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false, so the caller can tell the variable was not taken. A value of
    // the wrong type throws ClassCastException at the cast.
    if (Dimens.subcategory == variableId) {
      setSubcategory((SubcategoryUI) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubcategory(SubcategoryUI Subcategory) {
    this.mSubcategory = Subcategory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(Dimens.subcategory);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setSubcategory call during this pass sets its
      // bit for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SubcategoryUI subcategory = mSubcategory;
    java.lang.String tvNameAndroidStringSubcategoryName = null;
    java.lang.String ivIconImgUrl = null;

    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. With no item
    // set yet, both values stay null and the views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {



        if (subcategory != null) {
            // read subcategory.name
            tvNameAndroidStringSubcategoryName = subcategory.getName();
            // read subcategory.imgUrl
            ivIconImgUrl = subcategory.getImgUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ImageLoadExtensionsKt.displayImage(this.ivIcon, ivIconImgUrl, null, null, null, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidStringSubcategoryName);
    }
  }
}
