/*
 * Base for a bottom modal filter view that binds itself through a Hilt view component. Each
 * constructor calls attachView unless the view is in edit mode. attachView gets the component from
 * generatedComponent, which delegates to a lazily created ViewComponentManager. It then casts the
 * component to FilterProductBinder and binds this view, cast to FilterProductView, at most once.
 */
package app.filters.product;

import android.content.Context;
import android.util.AttributeSet;

import de.lanvivex.search.ui.filter.FilterProductView;
import de.lanvivex.ui.component.modal.BottomShadowModalViewNew;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;


public abstract class BaseFilterProductView extends BottomShadowModalViewNew implements
    GeneratedComponentManager {

  /**
   * Built on the first getPresenter call and reused after that; override createPresenter to supply
   * a different manager.
   */
  public ViewComponentManager presenter;
  /**
   * Set before bindView runs, so repeated attachView calls bind the view at most once.
   */
  public boolean attached;

  public BaseFilterProductView(Context context) {
    super(context);
    // In edit mode binding is skipped, so layout previews never reach generatedComponent() or the binder.
    if (!isInEditMode()) {
      attachView();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getPresenter().generatedComponent();
  }

  public final ViewComponentManager getPresenter() {
    if (presenter == null) {
      presenter = createPresenter();
    }
    return presenter;
  }

  public ViewComponentManager createPresenter() {
    return new ViewComponentManager(this, false);
  }

  public void attachView() {
    if (!attached) {
      attached = true;
      ((FilterProductBinder) generatedComponent()).bindView((FilterProductView) UnsafeCasts.unsafeCast(this));
    }
  }

  public BaseFilterProductView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      attachView();
    }
  }

  public BaseFilterProductView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      attachView();
    }
  }
}
