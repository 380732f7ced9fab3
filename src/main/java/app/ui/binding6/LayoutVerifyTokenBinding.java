/*
 * Abstract binding for the verify-token step. It holds the verify button, the token edit text, its
 * input layout, and title and description texts, together with the reset code the description
 * shows. Subclasses implement setResetCode to store the code and trigger a rebind.
 */
package app.ui.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

public abstract class LayoutVerifyTokenBinding extends ViewDataBinding {
  public final TwoStateButton btnVerify;

  public final RippleEditText editText;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView titleText;

  /**
   * Read by the subclass's executeBindings when it formats the description text.
   */
  public String mResetCode;

  public LayoutVerifyTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoStateButton btnVerify, RippleEditText editText, TextInputLayout inputLayout,
      AppCompatTextView descriptionText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setResetCode(String resetCode);
}
