/*
 * Builds mirror proposal data from a proposed-mirror response. The article goes through the
 * product mapper, and the title and description are read from the response's data and content
 * levels by helpers that return null when either level is missing. Unlike the other proposal
 * mappers, this one returns null when the product cannot be built, and it replaces a missing title
 * or description with an empty string, so a non-null result never carries null text.
 */
package de.lanvivex.domain.proposal.mapper;

import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.core.models.api.response.gartenia.ProposedMirrorResponse;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.mapper.ProductItemMapper;
import de.lanvivex.domain.proposal.data.ProposalMirrorData;

import locator.ServiceLocator;

public class ProposalMirrorMapperImpl implements ProposalMirrorMapper {
    public final ProductItemMapper productItemMapper = ServiceLocator.get(ProductItemMapper.class);

    @Override
    public ProposalMirrorData toMirrorData(ProposedMirrorResponse response) {
        // A null response maps to null before any extraction.
        if (response == null) {
            return null;
        }

        // extractArticle yields null when data or content is missing, and the result of
        // toProductUi decides the check that follows.
        ProductUI productUi = productItemMapper.toProductUi(extractArticle(response));
        // Without its article (or content) there is no mirror to propose.
        if (productUi == null) {
            return null;
        }
        String title = extractTitle(response);
        String description = extractDescription(response);

        // Null text fields become empty strings; for example, a content with a title but no
        // description gives the title and "".
        return new ProposalMirrorData(productUi, title != null ? title : "", description != null ? description : "");
    }

    /**
     * Returns the article from content, or null if data or content is absent, and expects a
     * non-null response.
     */
    public final ProductItem extractArticle(ProposedMirrorResponse response) {
        ProposedMirrorResponse.Data data = response.getData();
        if (data == null) {
            return null;
        }

        ProposedMirrorResponse.Content content = data.getContent();
        if (content == null) {
            return null;
        }

        return content.getArticle();
    }

    /**
     * Follows the same data-then-content walk and returns the description, or null.
     */
    public final String extractDescription(ProposedMirrorResponse response) {
        ProposedMirrorResponse.Data data = response.getData();
        if (data == null) {
            return null;
        }

        ProposedMirrorResponse.Content content = data.getContent();
        if (content == null) {
            return null;
        }

        return content.getDescription();
    }

    /**
     * Follows the same walk and returns the title, or null, which toMirrorData then replaces with
     * "".
     */
    public final String extractTitle(ProposedMirrorResponse response) {
        ProposedMirrorResponse.Data data = response.getData();
        if (data == null) {
            return null;
        }

        ProposedMirrorResponse.Content content = data.getContent();
        if (content == null) {
            return null;
        }

        return content.getTitle();
    }
}
