/*
 * Screen view contract with one extra call that shows the next entry.
 */
package app.ui.carousel;

import app.core2.ScreenView;

public interface CarouselView extends ScreenView {

  void showNext();
}
