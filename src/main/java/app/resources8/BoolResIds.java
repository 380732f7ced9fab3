/*
 * Holds one non-final int id, this class's only field.
 */
package app.resources8;

public abstract class BoolResIds {

    public static int ATD_isTablet = 2131034112;

}
