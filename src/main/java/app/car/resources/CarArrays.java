/*
 * Holds one int identifier in a public static field that is not final, so each read gets the
 * current value instead of one inlined at compile time.
 */
package app.car.resources;

public abstract class CarArrays {
    public static int list_cars_option = 2130903047;
}
