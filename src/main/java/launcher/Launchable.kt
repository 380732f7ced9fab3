package launcher

/**
 * Marks an owner of launched work; BaseViewModel implements it by delegation to DefaultLaunchable.
 */
interface Launchable
