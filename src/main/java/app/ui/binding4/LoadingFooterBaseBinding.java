/*
 * Declares a list footer made of a single progress bar. It creates the footer from its layout
 * resource through the Data Binding library and can attach it to a parent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources8.LayoutResources;

public abstract class LoadingFooterBaseBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  public LoadingFooterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static LoadingFooterBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so inflation uses no custom binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LoadingFooterBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root may
    // still supply layout params.
    return ViewDataBinding.<LoadingFooterBaseBinding>inflateInternal(inflater, LayoutResources.loading_footer_list, root, attachToRoot, component);
  }
}
