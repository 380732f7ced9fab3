/*
 * Builds the alternative-tyre UI model from proposal tyre data. It copies the comparison table
 * rows into a new list and passes the title, subtitle and alternative product through unchanged.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.proposal.data.ProposalTyreData;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.product.models.AlternativeTyreUI;

import java.util.ArrayList;
import java.util.List;

public class ProposalTyreUIMapperImpl implements ProposalTyreUIMapper {

    @Override
    public AlternativeTyreUI toTyreUI(ProposalTyreData data) {
        if ( data == null ) {
            return null;
        }

        List comparisonTableRows = null;
        String title = null;
        AnnotatedStringUI subtitle = null;
        ProductUI alternative = null;

        List list = data.getComparisonTableRows();
        if ( list != null ) {
            // The raw-typed row list is copied, so the model holds its own list. A null source
            // list stays null rather than becoming empty.
            comparisonTableRows = new ArrayList<>( list );
        }
        title = data.getTitle();
        subtitle = data.getSubtitle();
        alternative = data.getAlternative();

        AlternativeTyreUI alternativeTyreUI = new AlternativeTyreUI( title, subtitle, alternative, comparisonTableRows );

        return alternativeTyreUI;
    }
}
