package app.car3

/**
 * The car selector's ids of a manufacturer, model and type, as its lists report the chosen row's
 * Int id; each kind has its own type, so one cannot be passed where another is meant.
 */
@JvmInline
value class ManufacturerId(val value: Int)

@JvmInline
value class ModelId(val value: Int)

@JvmInline
value class TypeId(val value: Int)
