/*
 * Turns CarEntity.Manufacturer objects into Selectable entries wrapping ManufacturerData, in list
 * order. Each entry's id is the manufacturer id passed through idMapper.timeForIndex, and its
 * payload comes from dataMapper.mapManufacturer. Both helpers are built once when the mapper is
 * created and reused for all elements.
 */
package de.lanvivex.domain.cars.mapper;

import de.lanvivex.core.models.entity.car.CarEntity;
import de.lanvivex.domain.cars.data.TelnoTroItem.Selectable;
import de.lanvivex.domain.cars.data.ManufacturerData;

import java.util.ArrayList;
import java.util.List;

import app.timing.PageTimings;

import app.car.mapping.CarDataMapper;

@SuppressWarnings("ALL")
public class ManufacturerToTelnoTroItemMapperImpl extends ManufacturerToTelnoTroItemMapper {

    public final PageTimings idMapper = new PageTimings();
    public final CarDataMapper dataMapper = new CarDataMapper();

    @Override
    public List< Selectable< ManufacturerData > > mapManufacturers( List< CarEntity.Manufacturer > list ) {
        // A null list gives null, and a null manufacturer inside the list becomes a null entry.
        if ( list == null ) {
            return null;
        }

        List< Selectable< ManufacturerData > > list1 = new ArrayList< Selectable< ManufacturerData > >( list.size() );
        for ( CarEntity.Manufacturer manufacturer : list ) {
            list1.add( manufacturerToPickerItem( manufacturer ) );
        }

        return list1;
    }

    public Selectable manufacturerToPickerItem(final CarEntity.Manufacturer manufacturer) {
        if ( manufacturer == null ) {
            return null;
        }

        long id;
        // The selectable id is the result of timeForIndex on the manufacturer id, not the
        // manufacturer id itself.
        id = idMapper.timeForIndex(manufacturer.getId());

        final ManufacturerData manufacturerData;
        manufacturerData = dataMapper.mapManufacturer(manufacturer);

        return new Selectable<>(id, manufacturerData);
    }

}
