package preferences2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The one store behind PreferencesDataStorage (pending payment requests and ids of the payment flow). */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "payment_data_storage")
