/*
 * Builds pads proposal data from the same proposed-article response type that the article proposal
 * uses. The article is converted through the product mapper, the subtitle through the
 * annotated-string mapper, and the title is copied as is. Three private helpers each walk data
 * then content and return null when either level is missing, so only a null response makes the
 * whole result null.
 */
package de.lanvivex.domain.proposal.mapper;

import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.core.models.api.response.gartenia.ProposedArticleResponse;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.mapper.ProductItemMapper;
import de.lanvivex.domain.proposal.data.ProposalPadsData;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

public class ProposalPadsMapperImpl implements ProposalPadsMapper {
    public final ProductItemMapper productItemMapper = ServiceLocator.get(ProductItemMapper.class);
    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);

    @Override
    public ProposalPadsData toPadsData(ProposedArticleResponse response) {
        // A null response returns null, and that is the only case with a null result, since
        // missing nested levels still produce a ProposalPadsData.
        if (response == null) {
            return null;
        }

        // A missing article reaches the product mapper as null, and whatever that mapper returns
        // becomes the product.
        ProductUI product = productItemMapper.toProductUi(extractArticle(response));
        String title = extractTitle(response);
        // The subtitle is extracted and converted in one step, and null is passed through to
        // mapItem.
        AnnotatedStringUI subtitle = annotatedStringMapper.mapItem(extractSubtitle(response));

        // Arguments go in the order title, product, subtitle.
        return new ProposalPadsData(title, product, subtitle);
    }

    /**
     * Private, and called only after toPadsData has rejected a null response; returns null when
     * data or content is missing.
     */
    private ProductItem extractArticle(ProposedArticleResponse response) {
        ProposedArticleResponse.Data data = response.getData();
        if (data == null) {
            return null;
        }

        ProposedArticleResponse.Content content = data.getContent();
        if (content == null) {
            return null;
        }

        return content.getArticle();
    }

    /**
     * Follows the same walk and returns the unconverted annotated subtitle, or null.
     */
    private AnnotatedString extractSubtitle(ProposedArticleResponse response) {
        ProposedArticleResponse.Data data = response.getData();
        if (data == null) {
            return null;
        }

        ProposedArticleResponse.Content content = data.getContent();
        if (content == null) {
            return null;
        }

        return content.getSubtitle();
    }

    /**
     * Follows the same walk and returns the title string, or null.
     */
    private String extractTitle(ProposedArticleResponse response) {
        ProposedArticleResponse.Data data = response.getData();
        if (data == null) {
            return null;
        }

        ProposedArticleResponse.Content content = data.getContent();
        if (content == null) {
            return null;
        }

        return content.getTitle();
    }
}
