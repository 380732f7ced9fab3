/*
 * Builds a SellerInfoModel from a seller-info API response's data. Scalar fields are copied, the
 * annotated info text goes through AnnotatedStringMapper, and the page list is converted item by
 * item in mapPages with the page mapper. Both helpers come from ServiceLocator once per instance.
 */
package de.lanvivex.domain.product.seller.mapper;

import de.lanvivex.core.models.api.response.seller.SellerInfoResponse;
import de.lanvivex.domain.product.seller.data.SellerInfoModel;
import de.lanvivex.domain.product.seller.data.model.SellerInfoPageModel;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class SellerInfoResponseMapperImpl implements SellerInfoResponseMapper {

    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get( AnnotatedStringMapper.class );
    public final SellerInfoResponsePageMapper pageMapper = ServiceLocator.get( SellerInfoResponsePageMapper.class );

    /**
     * Keeps order and size: each response page maps to one entry at the same index. A null list
     * returns null instead of an empty list.
     */
    public List<SellerInfoPageModel> mapPages(List<SellerInfoResponse.Page> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the input up front. Null elements are passed to the page mapper as they are,
        // and SellerInfoResponsePageMapperImpl returns null for them, leaving null entries in the
        // result.
        List<SellerInfoPageModel> list1 = new ArrayList<SellerInfoPageModel>( list.size() );
        for ( SellerInfoResponse.Page page : list ) {
            list1.add( pageMapper.toSellerInfoPageModel( page ) );
        }

        return list1;
    }

    @Override
    public SellerInfoModel toSellerInfoModel(SellerInfoResponse.Data data) {
        if ( data == null ) {
            return null;
        }

        int id = 0;
        AnnotatedStringUI infoText = null;
        String infoTitle = null;
        String name = null;
        List<SellerInfoPageModel> pages = null;

        id = data.getId();
        // The info text is the only field converted through a separate mapper; the title and name
        // are copied unchanged.
        infoText = annotatedStringMapper.mapItem( data.getInfoText() );
        infoTitle = data.getInfoTitle();
        name = data.getName();
        // A response without pages gives a model whose pages are null, not an empty list, so
        // consumers have to handle both cases.
        pages = mapPages( data.getPages() );

        SellerInfoModel sellerInfoModel = new SellerInfoModel( id, infoText, infoTitle, name, pages );

        return sellerInfoModel;
    }
}
