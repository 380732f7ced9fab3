/*
 * Turns CarEntity.Model objects into TelnoTroItem.Selectable entries wrapping ModelData, in list
 * order. Each item's id is the model id passed through idMapper.timeForIndex, and its payload
 * comes from dataMapper.mapModel. Both helpers are created once per mapper instance and reused for
 * every element.
 */
package de.lanvivex.domain.cars.mapper;

import de.lanvivex.core.models.entity.car.CarEntity;
import de.lanvivex.domain.cars.data.TelnoTroItem;
import de.lanvivex.domain.cars.data.ModelData;

import java.util.ArrayList;
import java.util.List;

import app.timing.HeaderLoadTimer;

import app.car.mapping.CarDataMapper;

@SuppressWarnings("ALL")
public class CarModelToTelnoTroItemMapperImpl extends CarModelToTelnoTroItemMapper {

    public final HeaderLoadTimer idMapper = new HeaderLoadTimer();
    public final app.car.mapping.CarDataMapper dataMapper = new CarDataMapper();

    @Override
    public List< TelnoTroItem.Selectable< ModelData > > mapCarModels( List< CarEntity.Model > list ) {
        // A null list gives null, and a null model inside the list becomes a null entry.
        if ( list == null ) {
            return null;
        }

        List< TelnoTroItem.Selectable< ModelData > > list1 = new ArrayList< TelnoTroItem.Selectable< ModelData > >( list.size() );
        for ( CarEntity.Model model : list ) {
            list1.add( modelToPickerItem( model ) );
        }

        return list1;
    }

    public de.lanvivex.domain.cars.data.TelnoTroItem.Selectable modelToPickerItem(final CarEntity.Model model) {

        if ( model == null ) {
            return null;
        }

        final long id;
        // The item id is not the raw model id but whatever timeForIndex returns for it.
        id = idMapper.timeForIndex(model.getId());

        final ModelData modelData;
        modelData = dataMapper.mapModel(model);

        return new TelnoTroItem.Selectable<>(id, modelData);
    }

}
