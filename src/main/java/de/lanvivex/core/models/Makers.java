/*
 * Holds an id and two titles, with id and title also public, and getVisibleTitle returns the
 * formatted title.
 */
package de.lanvivex.core.models;

@Deprecated()
public class Makers {

	public int id;
	public String title;
	private String titleFormatted;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleFormatted() {
		return titleFormatted;
	}

	public String getVisibleTitle() {
		return getTitleFormatted();
	}
}
