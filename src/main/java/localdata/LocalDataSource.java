/*
 * An interface with no methods; implementers take on no obligations.
 */
package localdata;

public interface LocalDataSource {
}
