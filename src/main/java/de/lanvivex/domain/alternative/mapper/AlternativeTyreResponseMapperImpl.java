/*
 * Turns a ProposedTyreResponse into an AlternativeTyreUI. The item, title, description and
 * comparison tables are read from the response's data and content objects; the item then goes
 * through the product mapper and the tables through the comparison-row mapper. The four extract
 * methods share one pattern: they step through response, data and content and return null at the
 * first missing link. mapToTyre is the method that ties them together.
 */
package de.lanvivex.domain.alternative.mapper;

import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.core.models.api.response.gartenia.ProposedTyreResponse;
import de.lanvivex.domain.alternative.data.AlternativeTyreUI;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.mapper.ProductItemMapper;
import de.lanvivex.ui.component.comparisontable.RowUI;

import java.util.List;

import unnamed.qw3;

public class AlternativeTyreResponseMapperImpl implements AlternativeTyreResponseMapper {

    /**
     List of all used mapper classes
     */
    public final ProductItemMapper productItemMapper = qw3.c( ProductItemMapper.class );
    /**
     * Both mapper fields are set once per instance at construction.
     */
    public final TyreAlternativeParamsMapper tyreParamsMapper = qw3.c( TyreAlternativeParamsMapper.class );


    public final String extractDescription ( ProposedTyreResponse proposedTyreResponse ) {
        if ( proposedTyreResponse == null ) {
            return null;
        }

        ProposedTyreResponse.Data data = proposedTyreResponse.getData();
        if ( data == null ) {
            return null;
        }

        ProposedTyreResponse.Content content = data.getContent();
        if ( content == null ) {
            return null;
        }

        String description = content.getDescription();
        if ( description == null ) {
            return null;
        }

        return description;
    }

    public final ProductItem extractItem ( ProposedTyreResponse proposedTyreResponse ) {
        if ( proposedTyreResponse == null ) {
            return null;
        }

        ProposedTyreResponse.Data data = proposedTyreResponse.getData();
        if ( data == null ) {
            return null;
        }

        ProposedTyreResponse.Content content = data.getContent();
        if ( content == null ) {
            return null;
        }

        ProductItem item = content.getItem();
        if ( item == null ) {
            return null;
        }

        return item;
    }

    /**
     * This returns the list object held by content itself; no new list is made here.
     */
    public final List<ProposedTyreResponse.ComparisonTable> extractComparisonTables ( ProposedTyreResponse proposedTyreResponse ) {
        if ( proposedTyreResponse == null ) {
            return null;
        }

        ProposedTyreResponse.Data data = proposedTyreResponse.getData();
        if ( data == null ) {
            return null;
        }

        ProposedTyreResponse.Content content = data.getContent();
        if ( content == null ) {
            return null;
        }

        List<ProposedTyreResponse.ComparisonTable> params = content.getParams();
        if ( params == null ) {
            return null;
        }

        return params;
    }

    public final String extractTitle ( ProposedTyreResponse proposedTyreResponse ) {
        if ( proposedTyreResponse == null ) {
            return null;
        }

        ProposedTyreResponse.Data data = proposedTyreResponse.getData();
        if ( data == null ) {
            return null;
        }

        ProposedTyreResponse.Content content = data.getContent();
        if ( content == null ) {
            return null;
        }

        String title = content.getTitle();
        if ( title == null ) {
            return null;
        }

        return title;
    }

    @Override
    public AlternativeTyreUI mapToTyre(ProposedTyreResponse r) {
        // A null response gives null; any other response always builds an AlternativeTyreUI,
        // possibly with every field null.
        if ( r == null ) {
            return null;
        }
        // extractItem can return null, and that null is passed on to the product mapper.
        final ProductUI product = productItemMapper.toProductUI( extractItem( r ) );
        final String title = extractTitle( r );
        final String description = extractDescription( r );
        // A missing params list reaches mapToComparisonRows as null, and
        // TyreAlternativeParamsMapperImpl returns null for that rather than an empty list.
        final List<RowUI> alterationParams = tyreParamsMapper.mapToComparisonRows(extractComparisonTables( r ));
        // The constructor takes title and description before the product, which is not the order
        // in which the values are computed above.
        return new AlternativeTyreUI(title,description,product,alterationParams);
    }

}
