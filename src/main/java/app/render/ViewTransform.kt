/*
 * Holds a view's translation and scale, starting at no offset and scale 1.
 */
package app.render

class ViewTransform {

    var translateX = 0f

    var translateY = 0f

    var scale = 1f

    companion object
}
