/*
 * Abstract base that stores the views of a review-comment layout as public final fields, so that
 * the layout variants below can share one type. Fields marked @NonNull must be supplied by every
 * subclass. The @Nullable ones (content layout, modal, both coordinators, top list) may be null
 * when a variant's layout lacks those views. Subclasses take the views from a binding array and
 * hand them to the single constructor, which assigns them once, after ViewDataBinding is set up.
 */
package app.review.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.modal.BackDropModal;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public abstract class ReviewBaseBinding extends ViewDataBinding {
  @NonNull
  public final TwoStateButton submitButton;

  @NonNull
  public final BottomShadowBox bottomBox;

  @NonNull
  public final TextInputEditText commentInput;

  @Nullable
  public final ConstraintLayout contentLayout;

  @Nullable
  public final BackDropModal modal;

  @Nullable
  public final CoordinatorLayout modalLayout;

  @Nullable
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final PreloaderView preloader;

  @Nullable
  public final CarsListTop topList;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final TextInputLayout commentLayout;

  public ReviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoStateButton submitButton, BottomShadowBox bottomBox, TextInputEditText commentInput,
      ConstraintLayout contentLayout, BackDropModal modal, CoordinatorLayout modalLayout,
      CoordinatorLayout rootCoordinator, PreloaderView preloader, CarsListTop topList,
      BaseRecyclerView recyclerView, TextInputLayout commentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.bottomBox = bottomBox;
    this.commentInput = commentInput;
    this.contentLayout = contentLayout;
    this.modal = modal;
    this.modalLayout = modalLayout;
    this.rootCoordinator = rootCoordinator;
    this.preloader = preloader;
    this.topList = topList;
    this.recyclerView = recyclerView;
    this.commentLayout = commentLayout;
  }
}
