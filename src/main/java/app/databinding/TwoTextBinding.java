/*
 * Abstract holder for two AppCompatTextView fields that a subclass resolves and passes in,
 * together with its local field count; it declares no variables and no inflate methods.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final AppCompatTextView  firstText ;
  public final AppCompatTextView  secondText ;

  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

}
