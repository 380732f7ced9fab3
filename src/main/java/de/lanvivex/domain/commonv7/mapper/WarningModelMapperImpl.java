/*
 * Converts cart warnings into WarningModel values holding title, message and code. toWarningModels
 * maps a list element by element through toWarningModel, keeping size and order; a null list gives
 * null and a null element gives a null entry.
 */
package de.lanvivex.domain.commonv7.mapper;

import de.lanvivex.core.models.api.response.cart.v7.Warning;
import de.lanvivex.domain.commonv7.data.WarningModel;

import java.util.ArrayList;
import java.util.List;

public class WarningModelMapperImpl implements WarningModelMapper {

    public WarningModel toWarningModel(Warning warning) {
        if ( warning == null ) {
            return null;
        }

        return new WarningModel(
                warning.getTitle(),
                warning.getMessage(),
                warning.getCode()
        );
    }

    @Override
    public List<WarningModel> toWarningModels(List<Warning> warnings) {
        if ( warnings == null ) {
            return null;
        }

        List<WarningModel> list = new ArrayList<WarningModel>( warnings.size() );
        for ( Warning warning : warnings ) {
            list.add( toWarningModel( warning ) );
        }

        return list;
    }
}
