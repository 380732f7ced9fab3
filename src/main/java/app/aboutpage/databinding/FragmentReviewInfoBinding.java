/*
 * Holds typed references to the review-info screen's root layout, scroll view, toolbar and title
 * text, together with the last UI state passed in. The bind methods attach an instance to a view
 * tree inflated from the review-info layout. A subclass implements setReviewInfo, and its rebind
 * pass reads the stored state to set the title.
 */
package app.aboutpage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.aboutpage.fragment.info.review.ReviewInfoViewModel;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import ui.aboutpage.binding.AppResourceIds;

public abstract class FragmentReviewInfoBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final SafeNestedScrollView scrollView;
  @NonNull public final Toolbar toolbar;
  @NonNull public final AppCompatTextView titleText;
  /**
   * Read on each rebind pass; null leaves the title with a null resource id.
   */
  public ReviewInfoViewModel.UiState mReviewInfo;

  public FragmentReviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SafeNestedScrollView scrollView, Toolbar toolbar,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * An implementation marks the state dirty and requests a rebind, so the title changes on the
   * next pass.
   */
  public abstract void setReviewInfo(@Nullable ReviewInfoViewModel.UiState reviewInfo);

  @NonNull
  public static FragmentReviewInfoBinding bind(@NonNull View root) {
    DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }

  @NonNull
  public static FragmentReviewInfoBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes root was inflated from the review-info layout.
    return (FragmentReviewInfoBinding)bind(component, root, AppResourceIds.fragment_review_info);
  }
}
