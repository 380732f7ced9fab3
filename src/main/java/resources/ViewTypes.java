/*
 * Final int row-type codes, all distinct. Unlike the ID classes, they are compile-time constants.
 */
package resources;

public abstract class ViewTypes
{

	public final static int
			typeNone = 0,
			typeVideo = 20,
			typeFooter = 25,
			typeHeader = 43;

}
