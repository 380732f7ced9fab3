/*
 * Declares the row binding for a badged garage list entry: a count badge, a toggle text and a
 * CountItem variable applied by a subclass's setItem. Both inflate overloads end in
 * inflateInternal with row_garage_list_badged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listitem.CountItem;
import app.res.LayoutResources;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class GarageBadgedRowBinding extends ViewDataBinding {
  /**
   * Assigned by setItem in the subclass; writing the field directly schedules no rebind.
   */
  public CountItem item;

  public final AppCompatTextView countBadge;

  public final CompatTextView toggle;

  public GarageBadgedRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countBadge, CompatTextView toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countBadge = countBadge;
    this.toggle = toggle;
  }

  /**
   * Uses a null component and delegates to the four-argument overload.
   */
  public static GarageBadgedRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static GarageBadgedRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (GarageBadgedRowBinding) ViewDataBinding.inflateInternal(inflater, app.res.LayoutResources2.row_garage_list_badged, root, attachToRoot, component);
  }

  public abstract void setItem(CountItem item);
}
