package datastore2

/** The navigator the tracking screens get from the activity's entry point (TrackingDependencies). */
interface Navigator
