/*
 * Screen contract for a cars list view: it extends ScreenView and accepts a raw, untyped list of
 * cars to show.
 */
package app.cars.fragment;

import java.util.List;

import app.core2.ScreenView;

public interface CarsListBinder extends ScreenView {
    void setCars(List carsList);
}
