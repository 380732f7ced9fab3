/*
 * Abstract binding for the authorization check layout, holding its next button, check box,
 * divider, edit text, input layout and description text, plus an onClick callback. Subclasses
 * decide how setOnClick stores the callback and applies it.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

import kotlin.jvm.functions.Function0;

public abstract class LayoutAuthorizationCheckBinding extends ViewDataBinding {
  public final TwoStateButton btnNext;

  public final CheckBox checkBox;

  public final View divider;

  public final RippleEditText editText;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView descriptionText;

  /**
   * A Kotlin no-argument function type; this class only declares it, and assigning it is left to
   * setOnClick in subclasses.
   */
  public Function0 mOnClick;

  public LayoutAuthorizationCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwoStateButton btnNext, CheckBox checkBox, View divider,
      RippleEditText editText, TextInputLayout inputLayout, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.checkBox = checkBox;
    this.divider = divider;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.descriptionText = descriptionText;
  }

  public abstract void setOnClick(Function0 onClick);
}
