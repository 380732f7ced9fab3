/*
 * Empty abstract holder class with no members and no instances.
 */
package app.resources5;

public abstract class ResourceHolderC {
}
