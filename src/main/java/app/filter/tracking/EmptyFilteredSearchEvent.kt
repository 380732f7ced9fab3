package app.filter.tracking

import error.events.ErrorEvent

/**
 * A filtered search that found nothing: the query, then the alias of each filter group with a
 * selection, sent as the 404 error's values.
 */
class EmptyFilteredSearchEvent(value: List<String>) : ErrorEvent(value)
