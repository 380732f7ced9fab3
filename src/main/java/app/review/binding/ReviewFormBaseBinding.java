/*
 * Abstract holder for a review form's views: text inputs with their TextInputLayout wrappers, a
 * rating bar, an email checkbox, a submit button and the scrollable content. Every field is marked
 * @NonNull, so each subclass must pass a view for all eleven. The constructor assigns them once,
 * after ViewDataBinding's setup, and they cannot be replaced later.
 */
package app.review.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

public abstract class ReviewFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final TwoStateButton submitButton;

  @NonNull
  public final CheckBox emailCheckBox;

  @NonNull
  public final TextInputEditText nameInput;

  /**
   * Each TextInputEditText is paired with a TextInputLayout field (nameInput with nameLayout, and
   * so on). The wrapper is the Material view that shows hints and errors.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText reviewInput;

  @NonNull
  public final SafeNestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout reviewLayout;

  public ReviewFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoStateButton submitButton, CheckBox emailCheckBox, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText reviewInput,
      SafeNestedScrollView scrollView, ConstraintLayout contentLayout,
      MaterialRatingBar ratingBar, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextInputLayout reviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailCheckBox = emailCheckBox;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.reviewInput = reviewInput;
    // scrollView is the one view that ReviewFormBinding adjusts for window insets.
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.ratingBar = ratingBar;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.reviewLayout = reviewLayout;
  }
}
