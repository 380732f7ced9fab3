/*
 * Abstract binding for a password layout made of a change button, an edit text and its text input
 * layout. The constructor only stores the three views, and LayoutChangePasswordBindingImpl
 * supplies them from its mapped view array.
 */
package app.ui.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

public abstract class LayoutPasswordBinding extends ViewDataBinding {
  public final TwoStateButton btnChange;

  public final RippleEditText editText;

  public final TextInputLayout inputLayout;

  public LayoutPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoStateButton btnChange, RippleEditText editText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }
}
