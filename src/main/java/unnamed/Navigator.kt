package unnamed

/**
 * Marks a host activity that navigates for its screens; MainFragment keeps it when its context is one.
 */
interface Navigator
