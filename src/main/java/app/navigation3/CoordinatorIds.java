/*
 * Holds one mutable static int; being non-final, it is read at run time.
 */
package app.navigation3;

public abstract class CoordinatorIds {

    public static int coordinator = 2131427964;
}
