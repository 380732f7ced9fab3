/*
 * Converts one dimension model into a DimensionPayload. The alias goes through
 * DimensionAliasMapper, and the choice list is mapped element by element with the choice mapper. A
 * dimension with three choices becomes a payload holding three ChoicePayloads in the same order.
 */
package de.lanvivex.tyres.data.mapper;

import de.lanvivex.core.models.api.response.TyresDimensionsResponse;

import payload.ChoicePayload;
import payload.DimensionPayload;

import java.util.ArrayList;
import java.util.List;

import alias.DimensionAliasMapper;

import dimension.DimensionAlias;

import org.mapstruct.factory.Mappers;

public class DimensionModelToDimensionPayloadMapperImpl implements DimensionModelToDimensionPayloadMapper {
    /**
     * Looked up once per mapper instance through MapStruct and reused for every element in
     * mapChoices.
     */
    public final ChoiceModelToChoicePayloadMapper choiceMapper = Mappers.getMapper(ChoiceModelToChoicePayloadMapper.class);

    public final DimensionAliasMapper aliasMapper = new DimensionAliasMapper();

    @Override
    public DimensionPayload map(TyresDimensionsResponse.DimensionModel arg) {
        DimensionAlias simpleCode = null;
        List<ChoicePayload> choices = null;

        if (arg == null) {
            return null;
        }

        simpleCode = aliasMapper.map(arg.getAlias());
        choices = mapChoices(arg.getChoices());

        DimensionPayload dimensionPayload = new DimensionPayload(simpleCode, choices);

        return dimensionPayload;
    }

    public List<ChoicePayload> mapChoices(List<TyresDimensionsResponse.ChoiceModel> list) {
        // A null list stays null rather than becoming empty. Null elements in a non-null list
        // become null entries, because the choice mapper returns null for them.
        if (list == null) {
            return null;
        }

        List<ChoicePayload> list1 = new ArrayList<ChoicePayload>(list.size());
        for (TyresDimensionsResponse.ChoiceModel choiceModel : list) {
            list1.add(choiceMapper.map(choiceModel));
        }

        return list1;
    }
}
