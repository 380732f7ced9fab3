/*
 * Builds proposal article data from a proposed-article response. Title, article and subtitle are
 * each read from the response's data and content levels, and the article is passed through the
 * product mapper while the subtitle goes through the annotated-string mapper. Each extract helper
 * repeats the same two null checks, so a response missing its data or content yields null parts
 * instead of failing. The helpers dereference the response without checking it, so callers must
 * pass a non-null response, as toArticleData does.
 */
package de.lanvivex.domain.proposal.mapper;

import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.core.models.api.response.gartenia.ProposedArticleResponse;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.mapper.ProductItemMapper;
import de.lanvivex.domain.proposal.data.ProposalArticleData;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

public class ProposalArticleMapperImpl implements ProposalArticleMapper {
    public final ProductItemMapper productItemMapper = ServiceLocator.get(ProductItemMapper.class);
    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);

    @Override
    public ProposalArticleData toArticleData(ProposedArticleResponse response) {
        // Only a null response returns null. A response with missing data or content still
        // produces a ProposalArticleData whose parts come from null inputs.
        if (response == null) {
            return null;
        }

        // The article is extracted and converted in one step, and a missing article reaches
        // toProductUi as null.
        ProductUI productUi = productItemMapper.toProductUi(extractArticle(response));
        String title = extractTitle(response);
        AnnotatedStringUI subtitle = annotatedStringMapper.mapItem(extractSubtitle(response));

        // The constructor takes the title first, then the product, then the subtitle.
        return new ProposalArticleData(title, productUi, subtitle);
    }

    /**
     * Walks response to data to content and returns null at the first missing level, and the
     * response itself must not be null.
     */
    public final ProductItem extractArticle(ProposedArticleResponse response) {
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
     * Follows the same null-tolerant walk as extractArticle and returns the raw annotated subtitle
     * for the annotated-string mapper to convert.
     */
    public final AnnotatedString extractSubtitle(ProposedArticleResponse response) {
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
     * Follows the same walk and returns the plain title string, which may be null.
     */
    public final String extractTitle(ProposedArticleResponse response) {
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
