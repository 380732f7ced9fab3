/*
 * Abstract base binding for the trophy details fragment layout, holding a final reference to each
 * view in it and the state variable mState. setState is left abstract for a concrete subclass to
 * implement. The static bind methods wrap an already inflated view and cast the result found for
 * the fragment_trophy_details layout to this type.
 */
package app.trophy.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.lanvivex.trophy.event.trophydetails.TrophyDetailsViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.toolbar.Toolbar;

import resources.LayoutIds;

public abstract class TrophyDetailsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TwoStateButton btAction;
  @NonNull
  public final ConstraintLayout clTrophyDetails;
  @NonNull
  public final Guideline guStart;
  @NonNull
  public final Guideline guEnd;
  @NonNull
  public final ImageView ivDescription;
  @NonNull
  public final ImageView ivTrophy;
  @NonNull
  public final LottieAnimationView lottieCongrats;
  @NonNull
  public final PreloaderView preloaderView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final AppCompatTextView tvDescription;
  @NonNull
  public final AppCompatTextView tvName;
  @NonNull
  public final AppCompatTextView tvNumberOfAchievements;
  @NonNull
  public final CompatTextView tvStatus;
  @NonNull
  public final AppCompatTextView tvTrophyStatus;

  /**
   * Nothing in this class assigns it; the field is public and not final.
   */
  public TrophyDetailsViewModel.TrophyDetailsBindings mState;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots; the views
   * arrive from the subclass already cast and are stored unchanged.
   */
  public TrophyDetailsFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TwoStateButton btAction,
      @NonNull ConstraintLayout clTrophyDetails, @NonNull Guideline guStart,
      @NonNull Guideline guEnd, @NonNull ImageView ivDescription, @NonNull ImageView ivTrophy,
      @NonNull LottieAnimationView lottieCongrats, @NonNull PreloaderView preloaderView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumberOfAchievements,
      @NonNull CompatTextView tvStatus, @NonNull AppCompatTextView tvTrophyStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAction = btAction;
    this.clTrophyDetails = clTrophyDetails;
    this.guStart = guStart;
    this.guEnd = guEnd;
    this.ivDescription = ivDescription;
    this.ivTrophy = ivTrophy;
    this.lottieCongrats = lottieCongrats;
    this.preloaderView = preloaderView;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvNumberOfAchievements = tvNumberOfAchievements;
    this.tvStatus = tvStatus;
    this.tvTrophyStatus = tvTrophyStatus;
  }

  /**
   * Abstract here, so how a state value reaches the views depends on the concrete subclass.
   */
  public abstract void setState(@Nullable TrophyDetailsViewModel.TrophyDetailsBindings state);

  @NonNull
  public static TrophyDetailsFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Nullable
  public static TrophyDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrophyDetailsFragmentBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_trophy_details);
  }
}
