/*
 * Turns a ProposedArticleResponse into an AlternativeProductUI. It pulls the article, title,
 * subtitle and proposal type out of the nested data and content objects, then converts the article
 * and subtitle with helper mappers and the type with an enum switch. Each extract method walks the
 * chain one link at a time and returns null at the first missing link, so a partly filled response
 * yields null parts rather than an exception. mapToProduct is the method that combines them, and
 * the helper mappers are held in fields set when the object is constructed.
 */
package de.lanvivex.domain.alternative.mapper;

import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.core.models.api.response.gartenia.ProposalTypes;
import de.lanvivex.core.models.api.response.gartenia.ProposedArticleResponse;
import de.lanvivex.domain.alternative.data.AlternativeProductUI;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.mapper.ProductItemMapper;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import unnamed.qw3;

public class AlternativeArticleResponseMapperImpl implements AlternativeArticleResponseMapper {

    /**
     List of all used mapper classes
     */
    public final ProductItemMapper productItemMapper = qw3.c( ProductItemMapper.class );
    /**
     * Both mapper fields are set once per instance at construction and shared by every later call.
     */
    public final AnnotatedStringMapper annotatedStringMapper = qw3.c( AnnotatedStringMapper.class );

    @Override
    public AlternativeProductUI mapToProduct(ProposedArticleResponse r) {
        // A null response gives null; any other response always gives an object, even when every
        // part inside it is null.
        if ( r == null ) {
            return null;
        }
        // When data, content or article is absent, extractArticle hands null to the product
        // mapper.
        final ProductUI currentArticle = productItemMapper.toProductUI( extractArticle( r ) );
        final String buttonTitle = extractTitle( r );
        final AnnotatedStringUI alterationTips = annotatedStringMapper.toAnnotatedStringUI( extractSubtitle( r ) );
        // The type is read from data rather than content, so it is still found when the content
        // block is missing.
        final AlternativeProductUI.Type type = toAlternativeType( extractType( r ) );
        // The constructor takes its arguments in this order: article, button title, subtitle text,
        // type.
        return new AlternativeProductUI(currentArticle,buttonTitle,alterationTips,type);
    }

    /**
     * A null at any step of the chain response, data, content, article ends the walk with null.
     */
    public final ProductItem extractArticle ( ProposedArticleResponse proposedArticleResponse ) {
        if ( proposedArticleResponse == null ) {
            return null;
        }

        ProposedArticleResponse.Data data = proposedArticleResponse.getData();
        if ( data == null ) {
            return null;
        }

        ProposedArticleResponse.Content content = data.getContent();
        if ( content == null ) {
            return null;
        }

        ProductItem article = content.getArticle();
        if ( article == null ) {
            return null;
        }

        return article;
    }

    public final AnnotatedString extractSubtitle ( ProposedArticleResponse proposedArticleResponse ) {
        if ( proposedArticleResponse == null ) {
            return null;
        }

        ProposedArticleResponse.Data data = proposedArticleResponse.getData();
        if ( data == null ) {
            return null;
        }

        ProposedArticleResponse.Content content = data.getContent();
        if ( content == null ) {
            return null;
        }

        AnnotatedString subtitle = content.getSubtitle();
        if ( subtitle == null ) {
            return null;
        }

        return subtitle;
    }

    public final String extractTitle ( ProposedArticleResponse proposedArticleResponse ) {
        if ( proposedArticleResponse == null ) {
            return null;
        }

        ProposedArticleResponse.Data data = proposedArticleResponse.getData();
        if ( data == null ) {
            return null;
        }

        ProposedArticleResponse.Content content = data.getContent();
        if ( content == null ) {
            return null;
        }

        String title = content.getTitle();
        if ( title == null ) {
            return null;
        }

        return title;
    }

    /**
     * Unlike the other extractors, this one stops at data, because that is where the type is held.
     */
    public final ProposalTypes extractType ( ProposedArticleResponse proposedArticleResponse ) {
        if ( proposedArticleResponse == null ) {
            return null;
        }

        ProposedArticleResponse.Data data = proposedArticleResponse.getData();
        if ( data == null ) {
            return null;
        }

        ProposalTypes type = data.getType();
        if ( type == null ) {
            return null;
        }

        return type;
    }

    /**
     * Maps each ProposalTypes constant to the Type constant of the same name, for example PART to
     * Type.PART, and passes null through as null.
     */
    public AlternativeProductUI.Type toAlternativeType ( ProposalTypes arg ) {
        if ( arg == null ) {
            return null;
        }

        AlternativeProductUI.Type response;

        switch ( arg ) {
            case ADDITIONAL:
                response = AlternativeProductUI.Type.ADDITIONAL;
                break;
            case NONE:
                response = AlternativeProductUI.Type.NONE;
                break;
            case TYRE:
                response = AlternativeProductUI.Type.TYRE;
                break;
            case PART:
                response = AlternativeProductUI.Type.PART;
                break;
            // Any ProposalTypes constant other than these four throws here instead of being
            // mapped.
            default:
                throw new IllegalArgumentException( "Unexpected enum constant: " + arg );
        }

        return response;
    }
}
