/*
 * Moves a ViewFlipp to a page. Adjacent pages use showPrevious or showNext, while farther jumps
 * set the direction animation and then assign currentPage directly. A request for the current page
 * does nothing.
 */
@file:JvmName("ViewFlipperExtensionsKt")

package app.ui.text

import de.lanvivex.ui.component.layout.ViewFlipp

fun ViewFlipp.setCurrentPageAnimated(
    inPage: Int
) {
  val currentPage = currentPage

  if (inPage < currentPage) {
    if (currentPage - inPage > 1) {
      setAnimationPrevious()
      this.currentPage = inPage
    } else {
      showPrevious()
    }
  } else if (inPage > currentPage) {
    if (inPage - currentPage > 1) {
      setAnimationNext()
      this.currentPage = inPage
    } else {
      showNext()
    }
  }
}
