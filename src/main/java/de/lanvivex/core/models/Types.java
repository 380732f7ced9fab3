/*
 * Open container of language, country and project lists plus a comment, all public fields.
 */
package de.lanvivex.core.models;

import java.util.ArrayList;

import unnamed.Country;
import unnamed.Language;
import unnamed.Project;

@Deprecated()
public class Types {

	public ArrayList<Language> language;
	public ArrayList<Country> country;
	public ArrayList<Project> project;
	public String comment;

}
