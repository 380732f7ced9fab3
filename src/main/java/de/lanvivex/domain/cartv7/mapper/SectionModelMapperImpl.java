/*
 * Converts cart response sections into SectionModel objects, in list order. mapList calls
 * sectionToModel for each element. Each section's header and safe order go to their own mappers,
 * and its products come from toShortProductUis, which is inherited from SectionModelMapper.
 */
package de.lanvivex.domain.cartv7.mapper;

import de.lanvivex.core.models.api.response.cart.v7.Section;
import de.lanvivex.domain.cartv7.data.HeaderModel;
import de.lanvivex.domain.cartv7.data.SectionModel;
import de.lanvivex.domain.commonv7.data.SafeOrderModel;
import de.lanvivex.domain.commonv7.mapper.SafeOrderModelMapper;

import org.mapstruct.factory.Mappers;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class SectionModelMapperImpl extends SectionModelMapper {

    public final HeaderModelMapper headerMapper = Mappers.getMapper(HeaderModelMapper.class);
    public final SafeOrderModelMapper safeOrderMapper = Mappers.getMapper(SafeOrderModelMapper.class);

    @Override
    public List< SectionModel > mapList( List< Section > list ) {
        // A null list gives null, and a null section inside it becomes a null entry.
        if ( list == null ) {
            return null;
        }

        List< SectionModel > list1 = new ArrayList< SectionModel >( list.size() );
        for ( Section section : list ) {
            list1.add( sectionToModel( section ) );
        }

        return list1;
    }

    public SectionModel sectionToModel( Section section ) {
        if ( section == null ) {
            return null;
        }

        // The null initial values are overwritten at once; the sub-mappers decide what a missing
        // header or safe order becomes.
        HeaderModel header = null;
        header = headerMapper.toHeaderModel(section.getHeader());

        SafeOrderModel safeOrder = null;
        safeOrder = safeOrderMapper.toModel(section.getSafeOrder());

        List products = null;
        products = toShortProductUis( section );

        SectionModel sectionModel = new SectionModel( header, safeOrder, products );

        return sectionModel;
    }
}
