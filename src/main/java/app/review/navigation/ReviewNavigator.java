package app.review.navigation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vi1.c_2;

import app.flow3.f_2;

/**
 * Both emitters may return null. getDestinations never does, per its annotations.
 */
public interface ReviewNavigator {
   @Nullable
   Object emitLeaveReview(long productId, @NotNull c_2 continuation);

   @Nullable
   Object emitNavigateToDetails(long articleId, boolean isTyre, @NotNull c_2 continuation);

   @NotNull
   f_2 getDestinations();
}
