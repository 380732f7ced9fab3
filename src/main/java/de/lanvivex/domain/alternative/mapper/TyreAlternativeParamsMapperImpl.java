/*
 * Converts a tyre proposal's comparison tables into RowUI rows, one row per table, keeping the
 * list order.
 */
package de.lanvivex.domain.alternative.mapper;

import de.lanvivex.core.models.api.response.gartenia.ProposedTyreResponse;
import de.lanvivex.ui.component.comparisontable.RowUI;

import java.util.ArrayList;
import java.util.List;

public class TyreAlternativeParamsMapperImpl implements TyreAlternativeParamsMapper {

    /**
     * The table's name becomes the row title, its description the hidden comment and
     * alternativeBest the recommended flag; the current and alternative params pass through
     * unchanged.
     */
    public RowUI toRow( ProposedTyreResponse.ComparisonTable table ) {
        if ( table == null ) {
            return null;
        }

        String title = table.getName();
        String current = table.getCurrentParam();
        String alternative = table.getAlternativeParam();
        String hiddenComment = table.getDescription();
        boolean isRecommended = table.getAlternativeBest();

        RowUI rowUI = new RowUI( title, current, alternative, hiddenComment, isRecommended );

        return rowUI;
    }

    @Override
    public List<RowUI> mapToComparisonRows(List<ProposedTyreResponse.ComparisonTable> r) {
        // A null list gives null, not an empty list.
        if ( r == null ) {
            return null;
        }

        List<RowUI> list = new ArrayList<RowUI>( r.size() );
        for ( ProposedTyreResponse.ComparisonTable comparisonTable : r ) {
            // A null element becomes a null row, so the output size always matches the input:
            // three tables in gives three rows out.
            list.add( toRow( comparisonTable ) );
        }

        return list;
    }
}
