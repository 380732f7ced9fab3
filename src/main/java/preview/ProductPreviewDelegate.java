/*
 * An interface with no methods of its own to implement.
 */
package preview;

public interface ProductPreviewDelegate {
}
