/*
 * Binds a registration form on a ConstraintLayout root. It holds a register button, GDPR text, a
 * subscribe checkbox, a password field with its TextInputLayout, a content container, a
 * description, a join text and a divider. bind resolves them in field order and throws
 * NullPointerException naming the first id not found. The root itself doubles as
 * passwordContainer. There is no inflate method, so the form must be inflated elsewhere before
 * bind.
 */
package app.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.edittext.RippleEditText;

import app.resources10.ViewIds;
import app.resources8.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterCheckoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button registerButton;

  /**
   * Typed as AppCompatTextView, so bind's cast requires the view at ViewIds.cbGDPRCheckout to be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView gdprText;

  @NonNull
  public final CheckBox subscribeCheckBox;

  /**
   * Same object as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout passwordContainer;

  @NonNull
  public final RippleEditText passwordInput;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView joinText;

  /**
   * Kept as a plain View, so no cast is applied and any view type at IdResources.viewDivider is
   * accepted.
   */
  @NonNull
  public final View divider;

  public RegisterCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button registerButton, @NonNull AppCompatTextView gdprText,
      @NonNull CheckBox subscribeCheckBox, @NonNull ConstraintLayout passwordContainer,
      @NonNull RippleEditText passwordInput, @NonNull LinearLayout contentContainer,
      @NonNull TextInputLayout passwordInputLayout, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView joinText, @NonNull View divider) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.gdprText = gdprText;
    this.subscribeCheckBox = subscribeCheckBox;
    this.passwordContainer = passwordContainer;
    this.passwordInput = passwordInput;
    this.contentContainer = contentContainer;
    this.passwordInputLayout = passwordInputLayout;
    this.descriptionText = descriptionText;
    this.joinText = joinText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnRegisterCheckout;
      Button registerButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = ViewIds.cbGDPRCheckout;
      AppCompatTextView gdprText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (gdprText == null) {
        break missingId;
      }

      id = IdResources.cbSubscribe;
      CheckBox subscribeCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (subscribeCheckBox == null) {
        break missingId;
      }

      // Reached only after the first three lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here, ahead of the remaining lookups.
      ConstraintLayout passwordContainer = (ConstraintLayout) rootView;

      id = IdResources.etPassword;
      RippleEditText passwordInput = (RippleEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = IdResources.llContainer;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = IdResources.tilPassword;
      TextInputLayout passwordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      // The lookup order sets which id is reported: if both etPassword and tvDescription were
      // absent, the message would name etPassword, since it is checked first.
      id = IdResources.tvDescription;
      AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.tvJoinLanvivexCheckout;
      AppCompatTextView joinText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = IdResources.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This second cast of rootView repeats the earlier one and cannot fail here, because
      // assigning passwordContainer already proved the type.
      return new RegisterCheckoutBinding((ConstraintLayout) rootView, registerButton, gdprText,
          subscribeCheckBox, passwordContainer, passwordInput, contentContainer,
          passwordInputLayout, descriptionText, joinText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
