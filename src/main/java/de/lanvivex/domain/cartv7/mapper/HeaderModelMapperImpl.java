/*
 * Copies a Header's label, id and name into a new HeaderModel, in that constructor order, and
 * returns null for a null header; the id is held as a boxed Integer.
 */
package de.lanvivex.domain.cartv7.mapper;

import de.lanvivex.core.models.api.response.cart.v7.Header;
import de.lanvivex.domain.cartv7.data.HeaderModel;

@SuppressWarnings("ALL")
public class HeaderModelMapperImpl implements HeaderModelMapper {

    @Override
    public HeaderModel toHeaderModel( Header header ) {
        if ( header == null ) {
            return null;
        }

        String label = header.getLabel();

        Integer id = header.getId();

        String name = header.getName();

        HeaderModel headerModel = new HeaderModel( label, id, name );

        return headerModel;
    }
}
