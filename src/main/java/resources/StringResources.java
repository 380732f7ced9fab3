/*
 * Gives the trophy string's resource id as a static int field.
 */
package resources;

public abstract class StringResources
{

	public static int
			your_trophy = de.lanvivex.trophy.R.string.your_trophy;

}
