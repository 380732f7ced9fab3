/*
 * Builds related-articles proposal data from a related-articles response. The article list and the
 * title are read from the response's data and content levels, and the list is converted as a whole
 * by the product mapper's list method. When data or content is missing, both extracted values are
 * null, and they are passed on as null.
 */
package de.lanvivex.domain.proposal.mapper;

import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.core.models.api.response.gartenia.RelatedArticlesResponse;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.mapper.ProductItemMapper;
import de.lanvivex.domain.proposal.data.ProposalRelatedData;

import locator.ServiceLocator;

import java.util.List;

public class ProposalRelatedMapperImpl implements ProposalRelatedMapper {
    public final ProductItemMapper productItemMapper = ServiceLocator.get(ProductItemMapper.class);

    @Override
    public ProposalRelatedData toRelatedData(RelatedArticlesResponse response) {
        // A null response returns null, and any other response produces a ProposalRelatedData.
        if (response == null) {
            return null;
        }

        // Yields null, not an empty list, when data or content is missing, and
        // productItemMapper.mapList receives that null as is.
        List<ProductItem> articles = extractArticles(response);
        List<ProductUI> productUiList = productItemMapper.mapList(articles);
        String title = extractTitle(response);

        // The title comes first in the constructor, then the product list.
        return new ProposalRelatedData(title, productUiList);
    }

    /**
     * Walks data then content and returns the raw article list, or null at the first missing
     * level, and the response must not be null.
     */
    public final List<ProductItem> extractArticles(RelatedArticlesResponse response) {
        RelatedArticlesResponse.Data data = response.getData();
        if (data == null) {
            return null;
        }

        RelatedArticlesResponse.Content content = data.getContent();
        if (content == null) {
            return null;
        }

        return content.getArticles();
    }

    /**
     * Follows the same walk and returns the title, or null.
     */
    public final String extractTitle(RelatedArticlesResponse response) {
        RelatedArticlesResponse.Data data = response.getData();
        if (data == null) {
            return null;
        }

        RelatedArticlesResponse.Content content = data.getContent();
        if (content == null) {
            return null;
        }

        return content.getTitle();
    }
}
