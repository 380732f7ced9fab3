/*
 * Read-only holder of an id, a title and a formatted title; the visible title is always the
 * formatted one.
 */
package de.lanvivex.core.models;

@Deprecated()
public class CarType {
	private int id;
	private String title;
	private String titleFormatted;
	private int maker_id;
	private int model_id;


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
