/*
 * Each call builds a new ItemMapper whose coreConfig is still unset.
 */
package itemmapping;

public final class ItemMapperFactory {

    public static ItemMapper newInstance() {
        return new ItemMapper();
    }
}
