/*
 * Wraps a proposal article's product, title and annotated subtitle into the alternative-product UI
 * model, returning null for null data.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.proposal.data.ProposalArticleData;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.product.models.AlternativeProductUI;

public class ProposalArticleUIMapperImpl implements ProposalArticleUIMapper {

    @Override
    public AlternativeProductUI toArticleUI(ProposalArticleData data) {
        if ( data == null ) {
            return null;
        }

        // The product reference is passed on as is; none of its fields are read or converted here.
        ProductUI product = data.getProduct();
        String title = data.getTitle();
        AnnotatedStringUI subtitle = data.getSubtitle();

        AlternativeProductUI alternativeProductUI = new AlternativeProductUI( product, title, subtitle );

        return alternativeProductUI;
    }
}
