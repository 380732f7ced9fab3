/*
 * Wraps mirror proposal data into the mirror product UI model, returning null for null data.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.proposal.data.ProposalMirrorData;
import de.lanvivex.product.models.MirrorProductUI;

public class ProposalMirrorUIMapperImpl implements ProposalMirrorUIMapper {

    @Override
    public MirrorProductUI toMirrorUI(ProposalMirrorData data) {
        if ( data == null ) {
            return null;
        }

        ProductUI product = data.getProduct();
        String title = data.getTitle();
        // Here the subtitle is a plain String, not an annotated one, and it is handed on unchanged
        // with the product reference.
        String subtitle = data.getSubtitle();

        MirrorProductUI mirrorProductUI = new MirrorProductUI( product, title, subtitle );

        return mirrorProductUI;
    }
}
