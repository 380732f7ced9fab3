/*
 * Holds a model record with group id, titles, image URL, construction range and a nested list;
 * only the ids and titles have getters, and the visible title is the formatted one.
 */
package de.lanvivex.core.models;

import java.util.ArrayList;

@Deprecated()
public class Modeles {

	private int id;
	private int group_id;
	private String title;
	private String titleFormatted;
	private String imageUrl;
	private String construction_from;
	private String construction_to;
	private ArrayList<Modeles> list;

	public int getGroupId() {
		return group_id;
	}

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
