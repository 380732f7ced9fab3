/*
 * Static member-injection helper that sets the fragment's navController field to the given
 * AppRouter, overwriting any earlier value.
 */
package app.sellerinfo.ui;

import de.lanvivex.product.ui.fragment.seller.SellerInfoFragment;

import app.navigation3.AppRouter;

import dagger.MembersInjector;

public abstract class SellerInfoInjector implements MembersInjector {

  public static void injectDependency(SellerInfoFragment fragment, AppRouter navController) {
    fragment.navController = navController;
  }
}
