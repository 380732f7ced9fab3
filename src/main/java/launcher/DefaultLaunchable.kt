/*
 * An empty class that implements Launchable, which itself declares no members.
 */
package launcher

class DefaultLaunchable : Launchable
