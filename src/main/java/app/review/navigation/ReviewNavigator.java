/*
 * Publishes review navigation requests: the two emit methods follow the Kotlin suspend convention,
 * and getDestinations exposes the SharedFlow that receivers collect.
 */
package app.review.navigation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

public interface ReviewNavigator {
   @Nullable
   Object emitLeaveReview(long productId, @NotNull Continuation continuation);

   @Nullable
   Object emitNavigateToDetails(long articleId, boolean isTyre, @NotNull Continuation continuation);

   @NotNull
   SharedFlow getDestinations();
}
