/*
 * Extends FocusAware with paging state, counts, the item list and the search query.
 */
package app.search6;

import adapter.FocusAware;

import java.util.List;

public interface SearchListView extends FocusAware {

    void setPage(int page);

    int getCount();

    int getTotalCount();

    int getPage();

    List getItems();

    String getSearchQuery();
}
