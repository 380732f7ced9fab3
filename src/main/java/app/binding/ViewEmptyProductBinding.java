/*
 * Abstract holder for the button and message text view of an empty-product view, assigned once by
 * a subclass constructor. It offers no inflate or bind helpers.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewEmptyProductBinding extends ViewDataBinding {

  public final AppCompatButton btnEmptyProduct;

  public final AppCompatTextView tvMessage;

  public ViewEmptyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEmptyProduct, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmptyProduct = btnEmptyProduct;
    this.tvMessage = tvMessage;
  }
}
