/*
 * Builds a new RelatedCartViewModel on each call, and nothing is cached.
 */
package cart;

import app.product.repo.RelatedCartViewModel;

public final class RelatedCartViewModelFactory {

    public static RelatedCartViewModel newInstance() {
        return new RelatedCartViewModel();
    }
}
