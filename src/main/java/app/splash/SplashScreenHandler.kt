package app.splash

/** Installs the splash screen and keeps it up until the start is done. */
interface SplashScreenHandler {
    fun installSplashScreen()

    fun holdSplashScreen()

    fun releaseSplashScreen()
}
