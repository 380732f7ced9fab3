/*
 * Binds a password form held in a LinearLayout: an etEmailDisabled field, a password field with
 * its TextInputLayout, and a forgot text. bind receives an existing view, finds four children by
 * id, and returns a binding only if all are found. container is not looked up; it is the root
 * itself.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.edittext.RippleEditText;
import app.resources8.IdResources;
import app.resources10.ViewIds;

public final class PasswordFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etEmailDisabled;

  @NonNull
  public final RippleEditText etPassword;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final AppCompatTextView tvForgot;

  public PasswordFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etEmailDisabled, @NonNull RippleEditText etPassword,
      @NonNull LinearLayout container, @NonNull TextInputLayout tilPassword,
      @NonNull AppCompatTextView tvForgot) {
    this.rootView = rootView;
    this.etEmailDisabled = etEmailDisabled;
    this.etPassword = etPassword;
    this.container = container;
    this.tilPassword = tilPassword;
    this.tvForgot = tvForgot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordFormBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // If etEmailDisabled is missing, the block breaks at once with id set to
      // ViewIds.etEmailDisabled, and none of the later lookups or the cast happen.
      id = ViewIds.etEmailDisabled;
      TextInputEditText etEmailDisabled = ViewBindings.findChildViewById(rootView, id);
      if (etEmailDisabled == null) {
        break missingId;
      }

      id = IdResources.etPassword;
      RippleEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a LinearLayout passes the first two
      // checks and then throws ClassCastException before tilPassword is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = IdResources.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // tvForgot is checked last, so with only it missing the message names IdResources.tvForgot.
      id = IdResources.tvForgot;
      AppCompatTextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      // container and rootView both point at the root LinearLayout.
      return new PasswordFormBinding((LinearLayout) rootView, etEmailDisabled, etPassword, container,
          tilPassword, tvForgot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
