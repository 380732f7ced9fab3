package navhost

/** Marks the activity that hosts the app's screens (MainActivity). */
interface ScreenHost
