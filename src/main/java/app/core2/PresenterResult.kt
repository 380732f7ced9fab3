package app.core2

/**
 * A result a presenter hands to its view or listener; subclasses carry the data.
 */
abstract class PresenterResult
