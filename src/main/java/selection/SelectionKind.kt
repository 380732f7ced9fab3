package selection

/**
 * How the tyre selector finds tyres: by the tyre size or by the user's car.
 */
enum class SelectionKind {
    BySize,
    ByCar,
    ;

    /** The kind as the selector's tracking names it. */
    val trackingValue: String get() = name

    /** The kind as the stored selection names it. */
    val key: String get() = name
}
