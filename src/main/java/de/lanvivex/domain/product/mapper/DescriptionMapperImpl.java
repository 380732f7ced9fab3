/*
 * An empty implementation of DescriptionMapper that declares no members of its own.
 */
package de.lanvivex.domain.product.mapper;

public class DescriptionMapperImpl implements DescriptionMapper {
}
