/*
 * Holds one ProductConverter, created with each mapper instance.
 */
package de.lanvivex.profile.analytics.mapper;

import converter.ProductConverter;

public class KMTXProductMapperImpl implements KMTXProductMapper {
  public final ProductConverter converter = new ProductConverter();
}
