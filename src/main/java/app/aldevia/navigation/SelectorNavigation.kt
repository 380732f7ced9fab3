package app.aldevia.navigation

/*
 * What the car selector's navigator asks its list route to do: show the manufacturer, model or
 * type list, or close the selector.
 */

data object OpenManufacturer

data object OpenModel

data object OpenType

data object CloseSelector
