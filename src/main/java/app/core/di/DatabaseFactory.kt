package app.core.di

import android.content.Context
import app.config3.CatalogItem
import de.lanvivex.core.db.DatabaseProvider
import de.lanvivex.core.db.LocalPref
import de.lanvivex.core.db.LocalRoom
import de.lanvivex.core.db.PrefDataStore

/**
 * Each call asks DatabaseProvider again and casts the result, so a mismatched type code throws
 * ClassCastException.
 */
public class DatabaseFactory(
	private val context: Context,
	private val project: CatalogItem,
) {

	public fun prefDataStore(): PrefDataStore =
		DatabaseProvider.createDatabase(context, 4, project) as PrefDataStore

	public fun localRoom(): LocalRoom =
		DatabaseProvider.createDatabase(context, 2, project) as LocalRoom

	public fun localPref(): LocalPref =
		DatabaseProvider.createDatabase(context, 3, project) as LocalPref
}
