package app.version

/**
 * How the running version relates to the one stored at the last launch.
 */
interface VersionState

/**
 * No version was stored: the first launch after installing.
 */
class NewInstallState : VersionState

/**
 * The stored version is the running one.
 */
class WishlistInteractor : VersionState
