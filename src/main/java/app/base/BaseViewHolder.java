/*
 * Empty abstract base type that declares nothing for subclasses to inherit.
 */
package app.base;

public abstract class BaseViewHolder {
}
