/*
 * Declares the views of a phone number input: a country-code autocomplete field and its
 * TextInputLayout, a number field and its TextInputLayout, a flag image, a plus sign text and a
 * divider view. The fields are final and set once by the constructor. The shown subclasses
 * PhoneInputBindingImpl and PhoneInputBindingImpl2 fill them from the views they map by id.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.edittext.RippleAutoCompleteTextView;
import de.lanvivex.ui.component.edittext.RippleEditText;

public abstract class PhoneInputBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final RippleAutoCompleteTextView phoneCodeEdit;


  @androidx.annotation.NonNull
  public final RippleEditText phoneNumberEdit;


  @androidx.annotation.NonNull
  public final ImageView phoneFlag;


  @androidx.annotation.NonNull
  public final TextInputLayout phoneCodeLayout;


  @androidx.annotation.NonNull
  public final TextInputLayout phoneNumberLayout;


  @androidx.annotation.NonNull
  public final AppCompatTextView plusText;


  @androidx.annotation.NonNull
  public final View phoneDivider;

  /**
   * The seven views are stored in parameter order, with the code field first and the number field
   * second; the local field count goes to ViewDataBinding unchanged.
   */
  public PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleAutoCompleteTextView phoneCodeEdit, RippleEditText phoneNumberEdit, ImageView phoneFlag,
      TextInputLayout phoneCodeLayout, TextInputLayout phoneNumberLayout,
      AppCompatTextView plusText, View phoneDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCodeEdit = phoneCodeEdit;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneFlag = phoneFlag;
    this.phoneCodeLayout = phoneCodeLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.plusText = plusText;
    this.phoneDivider = phoneDivider;
  }
}
