/*
 * Contract for an object that receives PageUI add and remove events and exposes its destinations
 * as a SharedFlow.
 */
package about.navigation;

import de.lanvivex.domain.about.data.PageUI;

import kotlinx.coroutines.flow.SharedFlow;

public interface PageListener {

    SharedFlow getDestinations();

    void onPageAdded(PageUI page);

    void onPageRemoved(PageUI page);
}
