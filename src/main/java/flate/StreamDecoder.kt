/*
 * Decodes stream bytes by filter name, then passes the result through PngFilter.decode when both
 * dimensions are given.
 */
package flate

import app.image.png.PngFilter

fun decodeStream(input: ByteArray, filter: String?, featureWidth: Int?, featureHeight: Int?): ByteArray {
    var output = when (filter) {
        "FlateDecode" -> inflate(input)
        null -> input

        else -> throw IllegalArgumentException("Unsupported filter")
    }
    // Height is passed before width.
    if (featureWidth != null && featureHeight != null) {
        output = PngFilter.decode(output, featureHeight, featureWidth)
    }
    return output
}
