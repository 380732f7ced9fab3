package app.image4

/** Listener an ImageOption may carry; ImageLoader hands it to its RequestListener. */
interface ImageListener
