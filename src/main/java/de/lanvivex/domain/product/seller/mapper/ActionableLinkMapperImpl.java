/*
 * Converts an API ActionableLink into the domain ActionableLink of the same simple name. Its info
 * block goes through LinkInfoMapper and its link type through TypeLinkMapper, both obtained from
 * ServiceLocator when the mapper is constructed.
 */
package de.lanvivex.domain.product.seller.mapper;

import de.lanvivex.domain.product.seller.data.model.link.ActionableLink;
import de.lanvivex.domain.product.seller.data.model.link.LinkInfo;
import de.lanvivex.shared.data.TypeLink;

import locator.ServiceLocator;

public class ActionableLinkMapperImpl implements ActionableLinkMapper {

    public final LinkInfoMapper linkInfoMapper = ServiceLocator.get( LinkInfoMapper.class );
    public final TypeLinkMapper typeLinkMapper = ServiceLocator.get( TypeLinkMapper.class );

    @Override
    public ActionableLink toActionableLink(de.lanvivex.core.models.api.response.ActionableLink actionableLink) {
        if ( actionableLink == null ) {
            return null;
        }

        LinkInfo info = linkInfoMapper.toLinkInfo( actionableLink.getInfo() );
        TypeLink type = typeLinkMapper.toTypeLink( actionableLink.getType() );

        // Info and type are mapped independently, so a link missing either one still yields a
        // domain object, with null in that slot when the delegate returns null for null input.
        ActionableLink actionableLink1 = new ActionableLink( info, type );

        return actionableLink1;
    }
}
