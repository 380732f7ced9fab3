/*
 * Holds the preloader, content container, list and title of the recently viewed products view. Its
 * static methods inflate view_product_recently_viewed into this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources9.LayoutIds;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public abstract class ViewProductRecentlyViewedBinding extends ViewDataBinding {

  public final PreloaderView pvPreloader;

  public final ConstraintLayout clContent;

  public final BaseRecyclerView rvRecently;

  public final AppCompatTextView tvTitle;

  public ViewProductRecentlyViewedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreloaderView pvPreloader, ConstraintLayout clContent,
      BaseRecyclerView rvRecently, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvPreloader = pvPreloader;
    this.clContent = clContent;
    this.rvRecently = rvRecently;
    this.tvTitle = tvTitle;
  }

  public static ViewProductRecentlyViewedBinding inflate(LayoutInflater inflater) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component.
    return inflate(inflater, null);
  }

  public static ViewProductRecentlyViewedBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // layout parameters from its XML root are not applied. Callers add the root to a parent
    // themselves.
    return (ViewProductRecentlyViewedBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_product_recently_viewed, null, false, component);
  }
}
