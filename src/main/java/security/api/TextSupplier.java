/*
 * Declares one method that returns text; implementers choose its source.
 */
package security.api;

public interface TextSupplier {
    String getText();
}
