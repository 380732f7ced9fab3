/*
 * Holds one int, list_garage_item, which a static initializer assigns instead of an inline
 * initializer.
 */
package app.res;

public abstract class LayoutResources {
    public static int list_garage_item;

    static {
        LayoutResources.list_garage_item = 2130903048;
    }
}
