package fragmentkit

/** A screen that handles the back press itself (it registers its own back handler). */
interface BackPressHandlerHost
