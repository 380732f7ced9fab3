/*
 * Static factory that builds a new RelatedCartViewModel on every create call, passing it no
 * dependencies.
 */
package app.product.repo;

import dagger.internal.Factory;

public abstract class ProductFactory implements Factory {
    public static RelatedCartViewModel create() {
        return new RelatedCartViewModel();
    }
}
