/*
 * Declares a single no-argument destroy operation that implementers supply.
 */
package pdf.render;

public interface Disposable {
    void destroy();
}
