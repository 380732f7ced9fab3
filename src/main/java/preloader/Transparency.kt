package preloader

/** How much of the screen behind a PreloaderView shows through (its isTransparent attribute). */
enum class Transparency {
    YES, HALF, NO, TWENTY, SIXTY
}
