/*
 * Lifecycle-aware view contract for a product list: callbacks for clicks, selection, retry and
 * scrolling, plus calls that show, clear or remove items and show the empty, added or badge
 * states.
 */
package app.product2;

import android.view.View;

import app.impression.ImpressionTracker;

import de.lanvivex.domain.category.data.SubcategoryUI;
import de.lanvivex.tracker.action.ProductItemAction;

import io.LifecycleListener;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ProductItemView extends LifecycleListener {
    void onSubcategoryClick(ProductItemAction action, int position, SubcategoryUI subcategoryUI);

    void showEmptyState();

    void onScrolled();

    void onItemViewClick(long id, View view);

    void onRetry();

    void onItemSelected(ProductItemAction action);

    void clearItems();

    /**
     * Suspend-style call that receives both the old and the new quantity for the item at position;
     * its result comes back through the Continuation or as the Object return.
     */
    Object updateItemQuantity(ProductItemAction action, int position, int oldQuantity, int newQuantity, Continuation continuation);

    void showItems(List items);

    void showAddedState();

    void showBadge(ImpressionTracker impressionTracker);

    void onProductRemoved(long id);

    void removeItem(long id);

    void onItemClick(ProductItemAction action);
}
