/*
 * Supplies a layout id for an AdapterLayout. Implementations that don't override it return -1.
 */
package app.layout

interface LayoutProvider {
    fun layout(factory: AdapterLayout): Int = -1
}
