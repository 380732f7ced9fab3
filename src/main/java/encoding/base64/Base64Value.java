package encoding.base64;

import java.io.Serializable;

/** A representation of a base64 encoded value */
public class Base64Value implements Serializable {

	/** The value */
	public final String value;


	/**
	 * Creates a new base64 encoded value.
	 *
	 * @param value The base64 encoded value as a string. 
	 */
	public Base64Value(final String value) {

		// Only null is rejected; the string is not checked to be valid base64.
		if (value == null) {
			throw new IllegalArgumentException("The Base64 value must not be null");
		}

		this.value = value;
	}


	@Override
	public boolean equals(final Object object) {

		// Compares value through toString, which returns value, keeping equals consistent with
		// hashCode.
		return object instanceof Base64Value && this.toString().equals(object.toString());
	}


	@Override
	public int hashCode() {

		return value.hashCode();
	}


	@Override
	public String toString() {

		return value;
	}
}
