/*
 * Implements SharingBannerMapper with only an empty no-argument constructor and no mapping
 * methods.
 */
package de.lanvivex.domain.banners.mapper;

public class SharingBannerMapperImpl implements SharingBannerMapper {

    public SharingBannerMapperImpl() {
    }

}
