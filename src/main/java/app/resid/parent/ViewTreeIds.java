/*
 * Holds one static, non-final int identifier named for the disjoint parent.
 */
package app.resid.parent;

public abstract class ViewTreeIds {

    public static int view_tree_disjoint_parent = 2131430003;
}
