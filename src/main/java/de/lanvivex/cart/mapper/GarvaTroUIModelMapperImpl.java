/*
 * Holds the hazard and RRP mappers from ServiceLocator and an AnnotatedStringHelper as fields of
 * this GarvaTroUIModelMapper subclass. The fields are resolved when an instance is created, so the
 * locator must already provide both mapper types.
 */
package de.lanvivex.cart.mapper;

import app.mappers.AnnotatedStringHelper;

import locator.ServiceLocator;

public class GarvaTroUIModelMapperImpl extends GarvaTroUIModelMapper {
    public final HazardUIModelMapper hazardMapper = ServiceLocator.getMapper(HazardUIModelMapper.class);
    public final RRPUIModelMapper rrpMapper = ServiceLocator.getMapper(RRPUIModelMapper.class);
    public final AnnotatedStringHelper pricingHelper = new AnnotatedStringHelper();
}
