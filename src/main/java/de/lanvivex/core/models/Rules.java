/*
 * Realm model holding a country id and a postal code rule, with getters for the code's mask and
 * regex.
 */
package de.lanvivex.core.models;

import io.realm.internal.RealmObjectProxy;
import unnamed.Persistable;
import io.realm.RealmModel;

@Deprecated()
public class Rules implements RealmModel, Persistable {
	private PostalCode postalCode;
	private long countryId;

	public Rules() {
		// Managed proxies are prepared before the defaults are set.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}

		// These defaults are set on every construction: -1 for the country id and an empty
		// PostalCode.
		countryId = -1L;
		realmSet$postalCode(new PostalCode());
	}


	public long getCountryId() {
		return countryId;
	}

	public String getMaxPostal() {
		// Returns null when no postal code is set, so callers must handle null.
		return getPostalCode() != null
			? getPostalCode().getMask()
			: null;
	}

	public PostalCode getPostalCode() {
		// Reads through realmGet$ so that a Realm proxy subclass overriding that accessor supplies
		// the stored value.
		return realmGet$postalCode();
	}

	public String getRegexPostal() {
		return getPostalCode() != null
			? getPostalCode().getRegex()
			: null;
	}

	public void setCountryId(long key) {
		countryId = key;
	}

	@Override
	public PostalCode realmGet$postalCode() {
		return postalCode;
	}

	@Override
	public void realmSet$postalCode(PostalCode postalCode) {
		this.postalCode = postalCode;
	}

}
