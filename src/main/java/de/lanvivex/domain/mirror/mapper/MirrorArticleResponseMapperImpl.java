/*
 * Implements MirrorArticleResponseMapper with no methods of its own. It holds a ProductItemMapper
 * taken from ServiceLocator when each instance is built.
 */
package de.lanvivex.domain.mirror.mapper;

import de.lanvivex.domain.product.mapper.ProductItemMapper;

import locator.ServiceLocator;

public class MirrorArticleResponseMapperImpl implements MirrorArticleResponseMapper {

	public final ProductItemMapper productItemMapper = ServiceLocator.get(ProductItemMapper.class);

	public MirrorArticleResponseMapperImpl() {
	}

}
