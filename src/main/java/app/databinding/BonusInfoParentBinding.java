/*
 * Abstract binding for the bonus-info parent row. It holds the row's container, icon and label
 * views and a text value, and leaves setText to a subclass. The inflate overloads inflate the
 * row_bonus_info_parent layout through ViewDataBinding.inflateInternal and cast the result to this
 * type; the three-argument form passes a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

public abstract class BonusInfoParentBinding extends ViewDataBinding {

  public final ConstraintLayout parentLayout;

  public final ImageView icon;

  public final AppCompatTextView label;

  public String text;

  public BonusInfoParentBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
      ImageView imageView,
      AppCompatTextView appCompatTextView) {
    super(obj, view, i);
    this.parentLayout = constraintLayout;
    this.icon = imageView;
    this.label = appCompatTextView;
  }

  public static BonusInfoParentBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, z, null);
  }

  public static BonusInfoParentBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z, Object obj) {
    // The boolean decides whether the inflated row is attached to viewGroup, which also supplies
    // its layout parameters.
    return (BonusInfoParentBinding) ViewDataBinding
        .inflateInternal(layoutInflater, LayoutResources2.row_bonus_info_parent, viewGroup, z, obj);
  }

  public abstract void setText(String str);
}
