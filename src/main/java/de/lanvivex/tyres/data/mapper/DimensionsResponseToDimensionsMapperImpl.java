/*
 * Top of the mapping chain. It turns a whole TyresDimensionsResponse into a DimensionsPayload by
 * mapping each dimension with the dimension mapper, which in turn maps that dimension's alias and
 * choices.
 */
package de.lanvivex.tyres.data.mapper;

import de.lanvivex.core.models.api.response.TyresDimensionsResponse;

import payload.DimensionPayload;
import payload.DimensionsPayload;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class DimensionsResponseToDimensionsMapperImpl implements DimensionsResponseToDimensionsMapper {
    public final DimensionModelToDimensionPayloadMapper dimensionMapper = Mappers.getMapper(DimensionModelToDimensionPayloadMapper.class);

    @Override
    public DimensionsPayload map(TyresDimensionsResponse arg) {
        List<DimensionPayload> dimensions = null;

        if (arg == null) {
            return null;
        }

        // A null dimension list in the response passes through as a null list in the payload.
        dimensions = mapDimensions(arg.getDimensions());

        DimensionsPayload dimensionsPayload = new DimensionsPayload(dimensions);

        return dimensionsPayload;
    }

    public List<DimensionPayload> mapDimensions(List<TyresDimensionsResponse.DimensionModel> list) {
        if (list == null) {
            return null;
        }

        // Sized to the input, so two dimensions give a two-entry list in input order. A null
        // element maps to a null entry.
        List<DimensionPayload> list1 = new ArrayList<DimensionPayload>(list.size());
        for (TyresDimensionsResponse.DimensionModel dimensionModel : list) {
            list1.add(dimensionMapper.map(dimensionModel));
        }

        return list1;
    }
}
