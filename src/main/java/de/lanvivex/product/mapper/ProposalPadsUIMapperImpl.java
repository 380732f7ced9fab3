/*
 * Wraps brake pad proposal data (product, title, annotated subtitle) into the pads UI model,
 * returning null for null data.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.proposal.data.ProposalPadsData;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.product.models.BrakePadsProductUI;

public class ProposalPadsUIMapperImpl implements ProposalPadsUIMapper {

    @Override
    public BrakePadsProductUI toPadsUI(ProposalPadsData data) {
        if ( data == null ) {
            return null;
        }

        // The product is passed by reference; nothing in it is converted.
        ProductUI product = data.getProduct();
        String title = data.getTitle();
        AnnotatedStringUI subtitle = data.getSubtitle();

        BrakePadsProductUI brakePadsProductUI = new BrakePadsProductUI( product, title, subtitle );

        return brakePadsProductUI;
    }
}
