/*
 * Binds a token-entry screen with a ConstraintLayout root to five typed views: a verify button, an
 * edit text, an input layout, a toolbar and a description text. bind resolves all five by id and
 * fails fast with a NullPointerException naming the first one that is missing. The constructor
 * only stores the views.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import app.resources8.IdResources;
import app.resources10.ViewIds;

import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.toolbar.Toolbar;

public final class TokenVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final RippleEditText edToken;

  @NonNull
  public final TextInputLayout tilToke;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Stores the arguments without checks; the values are non-null only when they come from bind.
   */
  public TokenVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVerify,
      @NonNull RippleEditText edToken, @NonNull TextInputLayout tilToke, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.edToken = edToken;
    this.tilToke = tilToke;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
  }

  /**
   * `getRoot()` method returning a reference to root view. Use this method to get access to the
   * whole layout hierarchy, using the familiar operations like `findViewById`.
   *
   * @return the root view of this inflated layout, matching inflated XML file.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in constructor order, so when several views are missing, only the first is named
   * in the error; for instance, btnVerify is reported before tvDesc.
   */
  @NonNull
  public static TokenVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = IdResources.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = IdResources.edToken;
      RippleEditText edToken = ViewBindings.findChildViewById(rootView, id);
      if (edToken == null) {
        break missingId;
      }

      id = IdResources.tilToke;
      TextInputLayout tilToke = ViewBindings.findChildViewById(rootView, id);
      if (tilToke == null) {
        break missingId;
      }

      // Only the toolbar's id is read from ViewIds; the other four come from IdResources.
      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdResources.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TokenVerifyBinding((ConstraintLayout) rootView, btnVerify, edToken, tilToke,
          toolbar, tvDesc);
    }
    // getResourceName expands the failing id to its full resource name, and throws
    // Resources.NotFoundException if that id is undefined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
