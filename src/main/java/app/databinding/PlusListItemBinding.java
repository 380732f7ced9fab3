/*
 * Declares the two text views of the plus row and the item they show. setItem is left to a
 * subclass, and inflate builds the binding from row_garage_list_plus through the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listitem.ListItem;
import app.res.LayoutResources2;
import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Abstract binding of the plus row in the profile menu: the label with its icon and the plan badge.
 */
public abstract class PlusListItemBinding extends ViewDataBinding {
  public final CompatTextView subtitleText;
  public final TextView tvPlus;
  /**
   * Holds the item last given to the binding; this class never writes it, so its value depends on
   * the subclass's setItem.
   */
  public ListItem.PlusItem mItem;

  public PlusListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompatTextView subtitleText, TextView tvPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.tvPlus = tvPlus;
  }

  public abstract void setItem(ListItem.PlusItem item);

  public static PlusListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return (PlusListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_garage_list_plus, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
