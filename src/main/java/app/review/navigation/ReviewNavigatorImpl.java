package app.review.navigation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vi1.c_2;

import app.flow3.f_2;
import app.flow3.g0_2;
import app.flow3.z_2;

public final class ReviewNavigatorImpl implements ReviewNavigator {
   // Navigation events are emitted here and exposed through getDestinations().
   @NotNull
   public final z_2 _eventFlow = g0_2.b(0, 1, null, 5, null);
   @NotNull
   public final f_2 eventFlow;

   public ReviewNavigatorImpl() {
      // eventFlow is the same object as _eventFlow, only typed as f_2.
      this.eventFlow = this._eventFlow;
   }

   @Override
   @Nullable
   public Object emitLeaveReview(long productId, @NotNull c_2 continuation) {
      Object result = this._eventFlow.emit(new ReviewNavigationEvent.LeaveReviewEvent(productId), continuation);
      // The wi1.c_2.g() value is passed through unchanged, and any other result is replaced by
      // Unit.INSTANCE.
      return result == wi1.c_2.g() ? result : Unit.INSTANCE;
   }

   @Override
   @Nullable
   public Object emitNavigateToDetails(long articleId, boolean isTyre, @NotNull c_2 continuation) {
      Object result = this._eventFlow.emit(new ReviewNavigationEvent.NavigateToProductDetailsEvent(articleId, isTyre), continuation);
      // Maps the result the same way as emitLeaveReview.
      return result == wi1.c_2.g() ? result : Unit.INSTANCE;
   }

   @Override
   @NotNull
   public f_2 getDestinations() {
      return this.eventFlow;
   }
}
