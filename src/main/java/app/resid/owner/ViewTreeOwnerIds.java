/*
 * Holds one static, non-final int identifier named for the view-model store owner.
 */
package app.resid.owner;

public abstract class ViewTreeOwnerIds {

    public static int view_tree_view_model_store_owner = 2131430008;
}
