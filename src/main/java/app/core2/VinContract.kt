package app.core2

/**
 * The presenter side of a VIN entry row (app.vin.VinViewModel).
 */
interface VinContract
