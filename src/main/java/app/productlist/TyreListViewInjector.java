/*
 * Contract for a component that injects dependencies into a given TyreListFragment.
 */
package app.productlist;

import de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment;

import org.jetbrains.annotations.NotNull;

public interface TyreListViewInjector {
   void injectInto(@NotNull TyreListFragment fragment);
}
