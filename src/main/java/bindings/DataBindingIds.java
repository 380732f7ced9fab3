/*
 * Exposes the dataBinding view id from R.id as a static int.
 */
package bindings;

public abstract class DataBindingIds {
    public static int dataBinding = R.id.dataBinding;
}
