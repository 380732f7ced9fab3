package app.review.navigation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ReviewNavigatorImpl implements ReviewNavigator {
   // Navigation events are emitted here and exposed through getDestinations().
   @NotNull
   public final MutableSharedFlow _eventFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
   @NotNull
   public final SharedFlow eventFlow;

   public ReviewNavigatorImpl() {
      // eventFlow is the same object as _eventFlow, only typed as SharedFlow.
      this.eventFlow = this._eventFlow;
   }

   @Override
   @Nullable
   public Object emitLeaveReview(long productId, @NotNull Continuation continuation) {
      Object result = this._eventFlow.emit(new ReviewNavigationEvent.LeaveReviewEvent(productId), continuation);
      // The COROUTINE_SUSPENDED marker is passed through unchanged, and any other result is replaced by
      // Unit.INSTANCE.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   @Nullable
   public Object emitNavigateToDetails(long articleId, boolean isTyre, @NotNull Continuation continuation) {
      Object result = this._eventFlow.emit(new ReviewNavigationEvent.NavigateToProductDetailsEvent(articleId, isTyre), continuation);
      // Maps the result the same way as emitLeaveReview.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   @NotNull
   public SharedFlow getDestinations() {
      return this.eventFlow;
   }
}
