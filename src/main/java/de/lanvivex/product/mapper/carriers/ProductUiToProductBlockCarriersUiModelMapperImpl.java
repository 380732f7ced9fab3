/*
 * Declares no members of its own; it only gives the carriers mapper interface a concrete class.
 */
package de.lanvivex.product.mapper.carriers;

public class ProductUiToProductBlockCarriersUiModelMapperImpl  implements ProductUiToProductBlockCarriersUiModelMapper {
}
