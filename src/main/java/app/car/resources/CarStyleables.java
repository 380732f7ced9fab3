/*
 * Pairs two int arrays with index fields. For example,
 * SelectVehicleView[SelectVehicleView_showLaterTextView] reads position 1 and gives 2130969938,
 * while index fields left unset default to 0.
 */
package app.car.resources;

public abstract class CarStyleables {
    public static int RegNumberTextInputEditText_targetViewId;
    public static int SelectVehicleView_applyBottomInset;
    public static int SelectVehicleView_showLaterTextView = 1;
    public static int[] RegNumberTextInputEditText = {2130970128};
    public static int[] SelectVehicleView = {2130968653, 2130969938};
}
