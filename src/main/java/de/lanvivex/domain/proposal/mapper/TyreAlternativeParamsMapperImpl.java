/*
 * Turns tyre comparison tables into table rows, one row for each table and in the same order. The
 * list method handles a null list, and the row method converts a single table, copying the name,
 * both param values, the description and the flag that marks the alternative as better.
 */
package de.lanvivex.domain.proposal.mapper;

import de.lanvivex.core.models.api.response.gartenia.ProposedTyreResponse;
import de.lanvivex.domain.proposal.data.RowData;

import java.util.ArrayList;
import java.util.List;

public class TyreAlternativeParamsMapperImpl implements TyreAlternativeParamsMapper {
    @Override
    public List<RowData> mapAlternativeParams(List<ProposedTyreResponse.ComparisonTable> list) {
        // Unlike the other list mappers here, a null list gives a new empty list, so callers
        // always receive a list.
        if (list == null) {
            return new ArrayList<>();
        }

        List<RowData> list1 = new ArrayList<>(list.size());
        for (ProposedTyreResponse.ComparisonTable table : list) {
            // Each table maps to one row, and a null table becomes a null row in the list.
            list1.add(mapComparisonRow(table));
        }

        return list1;
    }

    public RowData mapComparisonRow(ProposedTyreResponse.ComparisonTable table) {
        // A null table returns null without reading any field.
        if (table == null) {
            return null;
        }

        String name = table.getName();
        String param = table.getCurrentParam();
        String currentParam = table.getAlternativeParam();
        String description = table.getDescription();
        boolean alternativeBest = table.getAlternativeBest();

        return new RowData(name, param, currentParam, description, alternativeBest);
    }
}
