/*
 * Holds the SubscribeLayout of the row_subscribe layout and inflates that layout into this binding
 * type through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.LayoutIds;
import de.lanvivex.subscribe.ui.SubscribeLayout;

public abstract class RowSubscribeBinding extends ViewDataBinding {

  public final SubscribeLayout subscribeLayout;

  public RowSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubscribeLayout subscribeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeLayout = subscribeLayout;
  }

  public static RowSubscribeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RowSubscribeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated row is added to root. Otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<RowSubscribeBinding>inflateInternal(inflater, LayoutIds.row_subscribe, root, attachToRoot, component);
  }
}
