/*
 * Maps related car models into CarModelUI objects. mapCarModels walks a list of car models and
 * calls mapCarModel for each one. mapCarModel maps the nested model list through mapModels and
 * mapModel into ModelUI entries that hold the id, manufacturer id and formatted title.
 */
package de.lanvivex.domain.talderia.mapper;

import de.lanvivex.core.models.api.response.RelatedCarModelResponse;
import de.lanvivex.domain.talderia.data.CarModelUI;
import de.lanvivex.domain.talderia.data.ModelUI;

import java.util.ArrayList;
import java.util.List;

public class CarModelMapperImpl implements CarModelMapper {

    public CarModelUI mapCarModel(RelatedCarModelResponse.CarModel carModel) {
        if ( carModel == null ) {
            return null;
        }

        // Kept as an ArrayList because mapModels takes and returns that type, matching what
        // getList supplies.
        ArrayList list = null;

        list = mapModels( carModel.getList() );

        String title = null;

        title = carModel.getTitle();

        CarModelUI carModelUI = new CarModelUI( list, title );

        return carModelUI;
    }

    public ArrayList mapModels(ArrayList list) {
        if ( list == null ) {
            return null;
        }

        // Unlike the other list mappers, this list is not presized; its contents and order still
        // match the input, with null elements giving null entries.
        ArrayList arrayList = new ArrayList();
        for ( Object object : list ) {
            arrayList.add( mapModel( (RelatedCarModelResponse.CarModel.Model) object ) );
        }

        return arrayList;
    }

    public ModelUI mapModel(RelatedCarModelResponse.CarModel.Model model) {
        if ( model == null ) {
            return null;
        }

        long id = 0L;

        id = model.getId();

        long manufacturerId = 0L;

        manufacturerId = model.getManufacturerId();

        String titleFormatted = null;

        titleFormatted = model.getTitleFormatted();

        ModelUI modelUI = new ModelUI( id, manufacturerId, titleFormatted );

        return modelUI;
    }

    /**
     * A null list gives null, not an empty list, and each element must be a CarModel or the cast
     * fails.
     */
    public List mapCarModels(List list) {
        if ( list == null ) {
            return null;
        }

        List list1 = new ArrayList( list.size() );
        for ( Object object : list ) {
            list1.add( mapCarModel( (RelatedCarModelResponse.CarModel) object ) );
        }

        return list1;
    }
}
