package app.product.repo;

import app.factory.FactoryBase;

public abstract class ProductFactory implements FactoryBase {
    /**
     * Returns a new RelatedCartViewModel on every call; nothing is cached.
     */
    public static RelatedCartViewModel create() {
        return new RelatedCartViewModel();
    }
}
