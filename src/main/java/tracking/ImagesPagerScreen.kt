package tracking

import app.screen.ScreenInfo2

/** The analytics screen of the product image pagers. */
class ImagesPagerScreen : ScreenInfo2("Product Images")
