/*
 * Creates the storage objects for one project by calling DatabaseProvider.createDatabase with a
 * numeric selector and casting the result to the expected storage type.
 */
package app.core.di

import android.content.Context
import app.config3.CatalogItem
import de.lanvivex.core.db.DatabaseProvider
import de.lanvivex.core.db.PrefsTokenStorage
import de.lanvivex.core.db.room.CoreRoomStorage
import de.lanvivex.core.db.TrackerSettings

public class DatabaseFactory(
	private val context: Context,
	private val project: CatalogItem,
) {

	/**
	 * Each selector must produce the type it is cast to, or the cast throws ClassCastException.
	 */
	public fun prefDataStore(): TrackerSettings =
		DatabaseProvider.createDatabase(context, 4, project) as TrackerSettings

	public fun localRoom(): CoreRoomStorage =
		DatabaseProvider.createDatabase(context, 2, project) as CoreRoomStorage

	public fun localPref(): PrefsTokenStorage =
		DatabaseProvider.createDatabase(context, 3, project) as PrefsTokenStorage
}
