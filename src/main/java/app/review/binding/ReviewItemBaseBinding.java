/*
 * Abstract holder for the views of one review item (rating, comment, name, date, flag,
 * verification and answer texts, loading bar), plus static inflate helpers. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with the layout_review_info resource and cast the result
 * to this type. That layout must therefore map to a binding that extends ReviewItemBaseBinding, or
 * the cast throws ClassCastException.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.text.readMore.ReadMoreTextView;

import review.resources.LayoutIds;

public abstract class ReviewItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final ReadMoreTextView commentText;

  @NonNull
  public final AppCompatTextView customerName;

  @NonNull
  public final AppCompatTextView reviewVerified;

  @NonNull
  public final CompatTextView dateText;

  @NonNull
  public final AppCompatTextView translateText;

  @NonNull
  public final AppCompatTextView articleAnswerText;

  public ReviewItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingBar, ImageView countryFlag, MaterialRatingBar ratingBar,
      ReadMoreTextView commentText, AppCompatTextView customerName,
      AppCompatTextView reviewVerified, CompatTextView dateText,
      AppCompatTextView translateText, AppCompatTextView articleAnswerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBar = loadingBar;
    this.countryFlag = countryFlag;
    this.ratingBar = ratingBar;
    this.commentText = commentText;
    this.customerName = customerName;
    this.reviewVerified = reviewVerified;
    this.dateText = dateText;
    this.translateText = translateText;
    this.articleAnswerText = articleAnswerText;
  }

  @NonNull
  public static ReviewItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up, but no component is passed on.
    DataBindingUtil.getDefaultComponent();
    // The result is the same as calling the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ReviewItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the item view is added to root; with a null
    // root nothing is attached. The component argument becomes the binding component of the new
    // binding.
    return (ReviewItemBaseBinding) inflateInternal(inflater, LayoutIds.layout_review_info, root, attachToRoot, component);
  }
}
