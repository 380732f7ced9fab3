/*
 * Builds tyre proposal data from a proposed-tyre response. Four helpers read the item, title,
 * description and comparison params from the response's data and content levels, each returning
 * null when a level is missing. The item goes through the product mapper, the description through
 * a locally created AnnotatedStringHelper, and the params through the alternative-params mapper,
 * which turns them into table rows. Only a null response makes the result null.
 */
package de.lanvivex.domain.proposal.mapper;

import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.core.models.api.response.gartenia.ProposedTyreResponse;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.mapper.ProductItemMapper;
import de.lanvivex.domain.proposal.data.ProposalTyreData;
import de.lanvivex.domain.proposal.data.RowData;
import de.lanvivex.domain.system.data.AnnotatedStringUI;

import locator.ServiceLocator;

import app.mappers.AnnotatedStringHelper;

import java.util.List;

public class ProposalTyreMapperImpl implements ProposalTyreMapper {
    public final ProductItemMapper productItemMapper = ServiceLocator.get(ProductItemMapper.class);
    public final TyreAlternativeParamsMapper tyreParamsMapper = ServiceLocator.get(TyreAlternativeParamsMapper.class);
    /**
     * Created directly instead of through the service locator, so each mapper instance owns its
     * own helper.
     */
    public final AnnotatedStringHelper descriptionMapper = new AnnotatedStringHelper();

    @Override
    public ProposalTyreData toTyreData(ProposedTyreResponse response) {
        // A null response returns null, and no helper or sub-mapper runs.
        if (response == null) {
            return null;
        }

        // The tyre is read with getItem rather than getArticle; when data or content is missing,
        // the product mapper receives null.
        ProductUI productUi = productItemMapper.toProductUi(extractItem(response));
        String title = extractTitle(response);
        // The description arrives as a plain string and becomes an annotated string here; a
        // missing description reaches the helper as null.
        AnnotatedStringUI description = descriptionMapper.toAnnotatedString(extractDescription(response));

        List<ProposedTyreResponse.ComparisonTable> params = extractParams(response);
        // Params may be null when data or content is missing, and TyreAlternativeParamsMapperImpl
        // turns a null list into an empty one.
        List<RowData> alternativeParams = tyreParamsMapper.mapAlternativeParams(params);

        // The constructor order is title, description, product, rows.
        return new ProposalTyreData(title, description, productUi, alternativeParams);
    }

    /**
     * Walks data then content and returns the description string, or null, and expects a non-null
     * response.
     */
    public final String extractDescription(ProposedTyreResponse response) {
        ProposedTyreResponse.Data data = response.getData();
        if (data == null) {
            return null;
        }

        ProposedTyreResponse.Content content = data.getContent();
        if (content == null) {
            return null;
        }

        return content.getDescription();
    }

    /**
     * Follows the same walk and returns the item, or null.
     */
    public final ProductItem extractItem(ProposedTyreResponse response) {
        ProposedTyreResponse.Data data = response.getData();
        if (data == null) {
            return null;
        }

        ProposedTyreResponse.Content content = data.getContent();
        if (content == null) {
            return null;
        }

        return content.getItem();
    }

    /**
     * Follows the same walk and returns the raw comparison tables, or null.
     */
    public final List<ProposedTyreResponse.ComparisonTable> extractParams(ProposedTyreResponse response) {
        ProposedTyreResponse.Data data = response.getData();
        if (data == null) {
            return null;
        }

        ProposedTyreResponse.Content content = data.getContent();
        if (content == null) {
            return null;
        }

        return content.getParams();
    }

    /**
     * Follows the same walk and returns the title, or null.
     */
    public final String extractTitle(ProposedTyreResponse response) {
        ProposedTyreResponse.Data data = response.getData();
        if (data == null) {
            return null;
        }

        ProposedTyreResponse.Content content = data.getContent();
        if (content == null) {
            return null;
        }

        return content.getTitle();
    }
}
