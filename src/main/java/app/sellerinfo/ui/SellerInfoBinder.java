/*
 * Single-method hook that takes a SellerInfoFragment to bind.
 */
package app.sellerinfo.ui;

import de.lanvivex.product.ui.fragment.seller.SellerInfoFragment;

public interface SellerInfoBinder {

  void bindFragment(SellerInfoFragment fragment);
}
