/*
 * Integer resource id for the await view, kept in a mutable static field.
 */
package app.payments2;

public abstract class AwaitViewIds {

    public static int await_view = 2131623999;
}
