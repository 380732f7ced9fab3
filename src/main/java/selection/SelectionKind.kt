package selection

/**
 * How the tyre selector finds tyres: by the tyre size or by the user's car.
 */
enum class SelectionKind {
    BySize,
    ByCar,
}
