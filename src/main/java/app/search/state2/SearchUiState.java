package app.search.state2;

/**
 * Read-only search screen state: a results flag, a message and the query.
 */
public interface SearchUiState {

    boolean hasResults();

    String getMessage();

    String getSearchQuery();
}
