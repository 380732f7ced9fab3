package tracker

/** Marker that ProductImpressionTracker carries; it declares no members. */
interface ViewDataBindingBase3
