package app.filters.product;

import android.content.Context;
import android.util.AttributeSet;

import de.lanvivex.product.ui.filters.FilterProductView;
import de.lanvivex.ui.component.modal.BottomShadowModalViewNew;

import am.j_2;

import dm.c_2;
import dm.e_2;

/**
 * Modal view that lazily builds its presenter and binds itself once through FilterProductBinder.
 */
public abstract class BaseFilterProductView extends BottomShadowModalViewNew implements
    c_2 {

  public j_2 presenter;
  public boolean attached;

  public BaseFilterProductView(Context context) {
    super(context);
    // In edit mode binding is skipped, so layout previews never reach L4() or the binder.
    if (!isInEditMode()) {
      attachView();
    }
  }

  @Override
  public final Object L4() {
    // Delegates to the presenter, which creates the presenter on first call.
    return getPresenter().L4();
  }

  public final j_2 getPresenter() {
    // Created on first use and then reused for the rest of this view's lifetime.
    if (presenter == null) {
      presenter = createPresenter();
    }
    return presenter;
  }

  public j_2 createPresenter() {
    return new j_2(this, false);
  }

  public void attachView() {
    // The flag keeps bindView to a single call per instance, whichever constructor ran.
    if (!attached) {
      attached = true;
      ((FilterProductBinder) L4()).bindView((FilterProductView) e_2.a(this));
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
