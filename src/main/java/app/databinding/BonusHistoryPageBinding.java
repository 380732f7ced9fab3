/*
 * Declares the typed view holder for the bonus history page layout: a preloader view, a list, and
 * a BonusHistoryTabItem variable that a subclass applies in setItem. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with layout_bonus_history_page, and the result is cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bonus.tabs.BonusHistoryTabItem;
import app.res.LayoutResources2;

import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp;

public abstract class BonusHistoryPageBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem; assigning the field directly schedules no rebind.
   */
  public BonusHistoryTabItem item;

  public final PreloaderView preloader;

  public final RecyclerViewEmptySupp list;

  public BonusHistoryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreloaderView preloader, RecyclerViewEmptySupp list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preloader = preloader;
    this.list = list;
  }

  /**
   * Passes a null component and delegates to the four-argument overload.
   */
  public static BonusHistoryPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static BonusHistoryPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (BonusHistoryPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.layout_bonus_history_page, root, attachToRoot, component);
  }

  public abstract void setItem(BonusHistoryTabItem item);
}
