/*
 * Abstract base that holds the button and its LinearLayout container for one layout; the
 * constructor passes the component, root and observed-field count to ViewDataBinding and stores
 * the two views.
 */
package app.databinding;

import android.view.View;

public abstract class ButtonLayoutBinding2 extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton button;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout container;


  public ButtonLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton button, android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
  }
}
