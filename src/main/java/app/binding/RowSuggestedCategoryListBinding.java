/*
 * Holds the card, icon and name views of a suggested-category row plus the SubcategoryUI it shows,
 * and inflates row_suggested_category_list into this type. The subclass stores the item through
 * setSubcategory and pushes its name and image URL into the views on the next rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.LayoutIds;
import de.lanvivex.domain.category.data.SubcategoryUI;

public abstract class RowSuggestedCategoryListBinding extends ViewDataBinding {

  public final CardView cardView;

  public final ImageView ivIcon;

  public final AppCompatTextView tvName;

  /**
   * Written only by setSubcategory in the subclass. A null value leaves the row with null text and
   * a null image URL at the next rebind.
   */
  public SubcategoryUI mSubcategory;

  public RowSuggestedCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivIcon, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setSubcategory(SubcategoryUI subcategory);

  public static RowSuggestedCategoryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RowSuggestedCategoryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Uses the caller's parent and attach flag unchanged.
    return ViewDataBinding.<RowSuggestedCategoryListBinding>inflateInternal(inflater, LayoutIds.row_suggested_category_list, root, attachToRoot, component);
  }
}
