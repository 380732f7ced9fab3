/*
 * Supplies fixed tracking labels through default methods that implementers may override: an action
 * of "click" and a tag of "car_search".
 */
package app.analytics.car3;

public interface TrackingEvents {

    default String getAction(){
        return "click";
    }

    default String getCarSearchTag(){
        return "car_search";
    }
}
