/*
 * Abstract holder shared by the reviews list and reviews-with-write bindings in this package; it
 * keeps each screen's views as public final fields set once in the constructor. The button, card
 * view, preloader and recycler view are marked @NonNull and must be supplied. The content layout,
 * modal, both coordinators and top list are @Nullable because ReviewsListBinding passes null for
 * them.
 */
package app.review.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.modal.BackDropModal;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public abstract class ReviewsScreenBaseBinding extends ViewDataBinding {
  @NonNull
  public final TwoStateButton submitButton;

  @NonNull
  public final CardView cardView;

  @Nullable
  public final ConstraintLayout contentLayout;

  @Nullable
  public final BackDropModal modal;

  @Nullable
  public final CoordinatorLayout coordinatorLayout;

  @Nullable
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final PreloaderView preloader;

  @Nullable
  public final CarsListTop topList;

  @NonNull
  public final BaseRecyclerView recyclerView;

  public ReviewsScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoStateButton submitButton, CardView cardView, ConstraintLayout contentLayout,
      BackDropModal modal, CoordinatorLayout coordinatorLayout,
      CoordinatorLayout rootCoordinator, PreloaderView preloader, CarsListTop topList,
      BaseRecyclerView recyclerView) {
    // ViewDataBinding's constructor runs first with the root and field count; the views are stored
    // afterward and cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.modal = modal;
    this.coordinatorLayout = coordinatorLayout;
    this.rootCoordinator = rootCoordinator;
    this.preloader = preloader;
    this.topList = topList;
    this.recyclerView = recyclerView;
  }
}
