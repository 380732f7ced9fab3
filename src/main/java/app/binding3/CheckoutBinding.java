/*
 * Wraps an already-inflated checkout screen, whose root must be a CoordinatorLayout, as typed
 * references to eleven child views or nested bindings, so callers reach them without repeated
 * lookups. bind builds one from a view tree. It resolves each id in a fixed order and passes the
 * email and password sub-layouts to their own binding classes. It stops at the first id it cannot
 * find. There is no inflate method, so the view tree must be created elsewhere before bind is
 * called.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.lanvivex.checkout.ui.view.ProgressView;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.layout.ViewFlipp;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import app.resources10.ViewIds;
import app.resources8.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button googleBasketButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressView progress;

  /**
   * A nested binding over the view found at ViewIds.lvEmail, not a view itself; the email field's
   * own children are reached through it.
   */
  @NonNull
  public final EmailInputBinding emailInput;

  @NonNull
  public final ViewFlipp flipper;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final PasswordFormBinding passwordInput;

  @NonNull
  public final SafeNestedScrollView scrollView;

  @NonNull
  public final PreloaderView preloader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView orSignInText;

  public CheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button googleBasketButton, @NonNull Button nextButton,
      @NonNull ProgressView progress, @NonNull EmailInputBinding emailInput,
      @NonNull ViewFlipp flipper, @NonNull ConstraintLayout parentLayout,
      @NonNull PasswordFormBinding passwordInput, @NonNull SafeNestedScrollView scrollView,
      @NonNull PreloaderView preloader, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView orSignInText) {
    this.rootView = rootView;
    this.googleBasketButton = googleBasketButton;
    this.nextButton = nextButton;
    this.progress = progress;
    this.emailInput = emailInput;
    this.flipper = flipper;
    this.parentLayout = parentLayout;
    this.passwordInput = passwordInput;
    this.scrollView = scrollView;
    this.preloader = preloader;
    this.toolbar = toolbar;
    this.orSignInText = orSignInText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that when a lookup fails the code after the block
    // can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; reaching the return
    // means every required view was found.
    missingId: {
      id = ViewIds.btnGoogleBasket;
      // findChildViewById searches the root's descendants; a view of a different class at this id
      // makes the cast throw ClassCastException rather than reach the missing-id path.
      Button googleBasketButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (googleBasketButton == null) {
        break missingId;
      }

      id = IdResources.btnNext;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIds.checkoutProgress;
      ProgressView progress = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.lvEmail;
      // The email sub-layout is found as a plain View and only then handed to
      // EmailInputBinding.bind, which resolves its own children; nothing thrown from that call is
      // caught here.
      View lvEmail = ViewBindings.findChildViewById(rootView, id);
      if (lvEmail == null) {
        break missingId;
      }
      EmailInputBinding emailInput = EmailInputBinding.bind(lvEmail);

      id = ViewIds.lvFlipp;
      ViewFlipp flipper = (ViewFlipp) ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = IdResources.lvParent;
      ConstraintLayout parentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = ViewIds.lvPassword;
      View lvPassword = ViewBindings.findChildViewById(rootView, id);
      if (lvPassword == null) {
        break missingId;
      }
      PasswordFormBinding passwordInput = PasswordFormBinding.bind(lvPassword);

      id = ViewIds.nestedScrollView;
      SafeNestedScrollView scrollView = (SafeNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = IdResources.pvPreloader;
      PreloaderView preloader = (PreloaderView) ViewBindings.findChildViewById(rootView, id);
      if (preloader == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvOrSignInBasket;
      AppCompatTextView orSignInText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (orSignInText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException only once every child has been found.
      return new CheckoutBinding((CoordinatorLayout) rootView, googleBasketButton, nextButton,
          progress, emailInput, flipper, parentLayout, passwordInput, scrollView, preloader,
          toolbar, orSignInText);
    }
    // For example, if the toolbar lookup fails, id still equals ViewIds.toolbar, and the message
    // carries that id's full resource name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
