/*
 * Declares a single accessor through which an implementor exposes a string name.
 */
package app.order2;

public interface Named {

    String getName();

}
