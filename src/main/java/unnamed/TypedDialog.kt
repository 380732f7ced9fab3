package unnamed

/**
 * A dialog that tells which kind it is.
 */
interface TypedDialog {
    val dialogType: DialogType
}
