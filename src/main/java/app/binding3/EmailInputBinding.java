/*
 * Wraps an already inflated email input view and exposes its text field, its TextInputLayout and
 * its title. This class has no inflate method, so bind builds the binding from a view the caller
 * supplies, and it requires all three children to be present.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.edittext.RippleEditText;
import app.resources8.IdResources;

public final class EmailInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RippleEditText etEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final AppCompatTextView tvTitle;

  public EmailInputBinding(@NonNull LinearLayout rootView, @NonNull RippleEditText etEmail,
      @NonNull TextInputLayout tilEmail, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tilEmail = tilEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailInputBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Lookups run in the order etEmail, tilEmail, tvTitle, and the first null leaves id on that
    // view; with etEmail present but tilEmail missing, the message names IdResources.tilEmail.
    missingId: {
      id = IdResources.etEmail;
      RippleEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = IdResources.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = IdResources.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after all the lookups
      // have passed.
      return new EmailInputBinding((LinearLayout) rootView, etEmail, tilEmail, tvTitle);
    }
    // The message shows the resource's full name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
