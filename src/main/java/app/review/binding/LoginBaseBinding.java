/*
 * Base holder for a data binding that exposes a login button and a card view as final fields.
 * Subclasses find both views and pass them, with the root view and field count, through the single
 * constructor.
 */
package app.review.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final CardView cardView;

  public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.cardView = cardView;
  }
}
