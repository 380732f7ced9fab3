package app.acs;

/**
 * Defines whether a member is required or optional.
 */
public enum Requirement {


	/**
	 * The member is required.
	 */
	REQUIRED,


	/**
	 * The member is recommended.
	 */
	RECOMMENDED,


	/**
	 * The member is optional.
	 */
	OPTIONAL;
}
