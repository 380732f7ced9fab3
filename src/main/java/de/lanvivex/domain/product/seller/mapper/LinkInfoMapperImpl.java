/*
 * Copies an API link's info (id, url, title, variables) into a domain LinkInfo, giving the
 * variables a fresh map of their own.
 */
package de.lanvivex.domain.product.seller.mapper;

import de.lanvivex.core.models.api.response.ActionableLink;
import de.lanvivex.domain.product.seller.data.model.link.LinkInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkInfoMapperImpl implements LinkInfoMapper {

    @Override
    public LinkInfo toLinkInfo(ActionableLink.Info info) {
        if ( info == null ) {
            return null;
        }

        Integer id = null;
        String url = null;
        String title = null;
        Map<String, String> variables = null;

        id = info.getId();
        url = info.getUrl();
        title = info.getTitle();
        Map<String, String> map = info.getVariables();
        if ( map != null ) {
            // The new LinkedHashMap copies the entries in the source map's iteration order, so
            // later changes to the response's map do not reach the LinkInfo. A null source map
            // stays null rather than becoming empty.
            variables = new LinkedHashMap<String, String>( map );
        }

        LinkInfo linkInfo = new LinkInfo( id, url, title, variables );

        return linkInfo;
    }
}
