/*
 * Wraps a list of items of any element type.
 */
package app.links

class ItemsHolder<T>(val items: List<T>)
