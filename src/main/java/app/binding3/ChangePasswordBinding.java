/*
 * Wraps the change-password screen's views so callers reach its button, password field,
 * TextInputLayout and toolbar as typed final fields. A caller passes an already inflated root to
 * bind, which finds each required child by ID before building the binding. getRoot hands back that
 * same root.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import app.resources8.IdResources;
import app.resources10.ViewIds;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.toolbar.Toolbar;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final RippleEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Toolbar toolbar;

  public ChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button changeButton,
      @NonNull RippleEditText passwordEdit, @NonNull TextInputLayout passwordLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches for the four children in a fixed order and stops at the first absent one. For
   * example, if btnChange and edPassword are found but tilPassword is not, id still holds
   * IdResources.tilPassword, the toolbar is never looked up, and the exception names that ID. A
   * found view of another class fails the typed assignment with ClassCastException, as does a root
   * that is not a ConstraintLayout.
   */
  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = IdResources.btnChange;
      Button changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = IdResources.edPassword;
      RippleEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = IdResources.tilPassword;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChangePasswordBinding((ConstraintLayout) rootView, changeButton, passwordEdit,
          passwordLayout, toolbar);
    }
    // id still holds the constant set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
