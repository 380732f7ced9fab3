/*
 * Holds the views of the deposit fragment layout: an empty view, a content layout, a preloader, a
 * list, a toolbar and a balance text. It has no variables, so a caller only binds a view and reads
 * these fields. Both static methods reach ViewDataBinding.bind with fragment_deposit and cast the
 * result.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class DepositFragmentBinding extends ViewDataBinding {

  public final EmptyView emptyView;

  public final LinearLayout contentLayout;

  public final PreloaderView preloader;

  public final RecyclerViewEmptySupp list;

  public final Toolbar toolbar;

  public final AppCompatTextView balance;

  public DepositFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, LinearLayout contentLayout, PreloaderView preloader,
      RecyclerViewEmptySupp list, Toolbar toolbar, AppCompatTextView balance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.preloader = preloader;
    this.list = list;
    this.toolbar = toolbar;
    this.balance = balance;
  }

  /**
   * Inflates nothing: it binds a view that is already inflated and passes a null component.
   */
  public static DepositFragmentBinding inflate(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }


  /**
   * component may be null, as inflate passes it.
   */
  public static DepositFragmentBinding bind(View view, Object component) {
    return (DepositFragmentBinding) ViewDataBinding.bind(component, view, LayoutResources2.fragment_deposit);
  }
}
