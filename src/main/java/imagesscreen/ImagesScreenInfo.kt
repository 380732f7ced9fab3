package imagesscreen

import app.screen.ScreenInfo2

/** Analytics screen of the product images pager. */
class ImagesScreenInfo : ScreenInfo2("Product photos")
