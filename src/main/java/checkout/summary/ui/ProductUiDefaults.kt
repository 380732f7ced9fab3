/*
 * Empty class whose empty companion object can act as a receiver for companion extensions.
 */
package checkout.summary.ui

class ProductUiDefaults {
    companion object
}
