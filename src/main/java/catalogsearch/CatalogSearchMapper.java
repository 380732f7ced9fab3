/*
 * Keeps a ProductMapper in a final field, set once.
 */
package catalogsearch;

import mapping.ProductMapper;

public final class CatalogSearchMapper {
    private final ProductMapper productMapper;

    public CatalogSearchMapper(ProductMapper productMapper) {
        this.productMapper = productMapper;
    }
}
