/*
 * An interface with no methods; implementers need to provide nothing.
 */
package historylistmapping;

public interface HistoryListMapper {
}
