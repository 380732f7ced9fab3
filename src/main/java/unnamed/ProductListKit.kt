/*
 * An AnalyticsKit subtype with an empty body, used as a kit's type marker.
 */
package unnamed

interface ProductListKit : AnalyticsKit
