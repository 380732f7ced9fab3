/*
 * Marks a kit type: it extends AnalyticsKit and declares nothing else.
 */
package unnamed

interface CheckoutScreenKit : AnalyticsKit
