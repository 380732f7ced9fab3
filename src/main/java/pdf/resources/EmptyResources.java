/*
 * Holds a single static, non-final int field, empty_category.
 */
package pdf.resources;

public abstract class EmptyResources {
    public static int empty_category=2131231171;
}
