/*
 * Defines the two navigation requests a review screen can emit, as value-like classes. One carries
 * the product id for leaving a review; the other carries an article id plus a tyre flag for
 * opening product details. equals, hashCode and toString are built from the fields, so two events
 * with the same values are equal and hash alike.
 */
package app.review.navigation;

import org.jetbrains.annotations.NotNull;

public interface ReviewNavigationEvent {
   public static final class LeaveReviewEvent implements ReviewNavigationEvent {
      public final long productId;

      public LeaveReviewEvent(long productId) {
         this.productId = productId;
      }

      public final long getProductId() {
         return this.productId;
      }

      /**
       * Equal only to another LeaveReviewEvent with the same productId; a
       * NavigateToProductDetailsEvent is not equal to it even with the same number.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ReviewNavigationEvent.LeaveReviewEvent)) {
            return false;
         } else {
            ReviewNavigationEvent.LeaveReviewEvent event = (ReviewNavigationEvent.LeaveReviewEvent)other;
            return this.productId == event.productId;
         }
      }

      @Override
      public int hashCode() {
         return Long.hashCode(this.productId);
      }

      @Override
      @NotNull
      public String toString() {
         return "LeaveAReview(productId=" + this.productId + ")";
      }
   }

   public static final class NavigateToProductDetailsEvent implements ReviewNavigationEvent {
      public final long articleId;
      public final boolean isTyre;

      public NavigateToProductDetailsEvent(long articleId, boolean isTyre) {
         this.articleId = articleId;
         this.isTyre = isTyre;
      }

      public final long getArticleId() {
         return this.articleId;
      }

      public final boolean isTyre() {
         return this.isTyre;
      }

      /**
       * Both articleId and isTyre must match; equal ids with different flags are not equal.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ReviewNavigationEvent.NavigateToProductDetailsEvent)) {
            return false;
         } else {
            ReviewNavigationEvent.NavigateToProductDetailsEvent event = (ReviewNavigationEvent.NavigateToProductDetailsEvent)other;
            if (this.articleId != event.articleId) {
               return false;
            } else {
               return this.isTyre == event.isTyre;
            }
         }
      }

      /**
       * Example: articleId 1 with isTyre true gives 1 * 31 + 1231 = 1262; with isTyre false the
       * flag adds 1237, giving 1268.
       */
      @Override
      public int hashCode() {
         return Long.hashCode(this.articleId) * 31 + Boolean.hashCode(this.isTyre);
      }

      @Override
      @NotNull
      public String toString() {
         return "NavigateToProductDetails(articleId=" + this.articleId + ", isTyre=" + this.isTyre + ")";
      }
   }
}
