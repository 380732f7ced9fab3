/*
 * Holds the search menu resource id, copied from app.R.menu.
 */
package app.resources9;

public abstract class MenuIds {

    public static int search = app.R.menu.search;
}
