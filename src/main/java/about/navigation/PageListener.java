package about.navigation;

import de.lanvivex.domain.about.data.PageUI;

import app.flow3.EventFlow;

/**
 * Callbacks for pages being added or removed, plus a flow of destinations.
 */
public interface PageListener {

    EventFlow getDestinations();

    void onPageAdded(PageUI page);

    void onPageRemoved(PageUI page);
}
