/*
 * Holds two int identifiers in mutable public static fields, which callers read at run time rather
 * than having them inlined.
 */
package app.car.resources;

public abstract class CarDimens {
    public static int car_list_max_height = 2131165299;
    public static int size_340 = 2131166440;
}
