/*
 * Maps the carriers of a recalculated order into CarrierDataModel objects for the delivery choice.
 * mapCarriers walks the input list and hands each entry to mapCarrier, which maps its delivery
 * methods through mapDeliveryMethods and mapDeliveryMethod; each method in turn maps its pudo
 * locations through mapPudoLocations and mapPudoLocation. The PriceMapper is looked up once per
 * instance and is used only for each delivery method's cost.
 */
package de.lanvivex.domain.summary.mapper;

import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse;
import de.lanvivex.domain.checkout.data.delivery.CarrierDataModel;
import de.lanvivex.domain.checkout.data.delivery.DeliveryMethodDataModel;
import de.lanvivex.domain.checkout.data.delivery.PudoLocationDataModel;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the carrier tree: carriers hold delivery methods, and delivery methods hold pudo
 * locations. Each level below the carrier list maps null to null (a missing carrier list gives an
 * empty one), and lists keep their order and size.
 */
public class CarrierMapperImpl implements CarrierMapper {

    /**
     * Resolved from ServiceLocator once, when the instance is created, and reused for every call
     * rather than looked up per mapping.
     */
    public final PriceMapper priceMapper = ServiceLocator.get(PriceMapper.class);

    public CarrierDataModel mapCarrier(RecalculateOrderResponse.Data.DeliveryCarrier carrier) {
        if ( carrier == null ) {
            return null;
        }

        List deliveryMethods = null;
        int carrierId = 0;
        boolean selected = false;

        // Delivery methods are mapped before the scalar fields are read, and a null method list
        // stays null here, unlike the empty list that mapCarriers gives for missing carriers.
        deliveryMethods = mapDeliveryMethods( carrier.getDeliveryMethods() );
        carrierId = carrier.getCarrierId();
        selected = carrier.getSelected();

        CarrierDataModel carrierDataModel = new CarrierDataModel( carrierId, selected, deliveryMethods );

        return carrierDataModel;
    }

    public DeliveryMethodDataModel mapDeliveryMethod(RecalculateOrderResponse.Data.DeliveryCarrier.DeliveryMethod deliveryMethod) {
        if ( deliveryMethod == null ) {
            return null;
        }

        List pudoLocations = null;
        int deliveryMethodId = 0;
        String deliveryMethodName = null;
        PriceUI deliveryCost = null;
        String placeholder = null;
        boolean selected = false;

        // Pudo locations come from getPudoLocationsList, and a null list passes through as null;
        // the cost is the only field here that goes through PriceMapper.
        pudoLocations = mapPudoLocations( deliveryMethod.getPudoLocationsList() );
        deliveryMethodId = deliveryMethod.getDeliveryMethodId();
        deliveryMethodName = deliveryMethod.getDeliveryMethodName();
        deliveryCost = priceMapper.toPriceUi( deliveryMethod.getDeliveryCost() );
        placeholder = deliveryMethod.getPlaceholder();
        selected = deliveryMethod.getSelected();

        DeliveryMethodDataModel deliveryMethodDataModel = new DeliveryMethodDataModel( deliveryMethodId, deliveryMethodName, deliveryCost, pudoLocations, placeholder, selected );

        return deliveryMethodDataModel;
    }

    /**
     * Copies the ten location fields one to one; distance, latitude and longitude stay strings,
     * with no parsing or checking here.
     */
    public PudoLocationDataModel mapPudoLocation(RecalculateOrderResponse.Data.DeliveryCarrier.PudoLocation pudoLocation) {
        if ( pudoLocation == null ) {
            return null;
        }

        boolean selected = false;
        String pudoId = null;
        String street = null;
        String zip = null;
        String city = null;
        String name = null;
        String type = null;
        String distance = null;
        String latitude = null;
        String longitude = null;

        selected = pudoLocation.getSelected();
        pudoId = pudoLocation.getPudoId();
        street = pudoLocation.getStreet();
        zip = pudoLocation.getZip();
        city = pudoLocation.getCity();
        name = pudoLocation.getName();
        type = pudoLocation.getType();
        distance = pudoLocation.getDistance();
        latitude = pudoLocation.getLatitude();
        longitude = pudoLocation.getLongitude();

        // The eleventh constructor argument is always null, because no field of the pudo location
        // feeds it.
        PudoLocationDataModel pudoLocationDataModel = new PudoLocationDataModel( selected, pudoId, street, zip, city, name, type, distance, latitude, longitude, null );

        return pudoLocationDataModel;
    }

    /**
     * Works on raw lists: each element is cast to DeliveryMethod, so an element of any other type
     * throws ClassCastException. The result is presized and keeps the input's size and order, and
     * null elements become null entries.
     */
    public List mapDeliveryMethods(List list) {
        if ( list == null ) {
            return null;
        }

        List list1 = new ArrayList( list.size() );
        for ( Object object : list ) {
            list1.add( mapDeliveryMethod( (RecalculateOrderResponse.Data.DeliveryCarrier.DeliveryMethod) object ) );
        }

        return list1;
    }

    public List mapPudoLocations(List list) {
        if ( list == null ) {
            return null;
        }

        List list1 = new ArrayList( list.size() );
        for ( Object object : list ) {
            list1.add( mapPudoLocation( (RecalculateOrderResponse.Data.DeliveryCarrier.PudoLocation) object ) );
        }

        return list1;
    }

    @Override
    public List mapCarriers(List list) {
        // Unlike the nested lists, a null carrier list yields a fresh empty ArrayList, so this
        // method never returns null.
        if ( list == null ) {
            return new ArrayList();
        }

        List list1 = new ArrayList( list.size() );
        for ( Object object : list ) {
            list1.add( mapCarrier( (RecalculateOrderResponse.Data.DeliveryCarrier) object ) );
        }

        return list1;
    }
}
