/*
 * Wraps the Application, giving it out as a Context and building a CatalogItem from the option of
 * a new CoreOptionProvider on each buildProject call.
 */
package app.core.di

import android.app.Application
import android.content.Context
import app.config3.CatalogItem
import app.config3.CoreOptionProvider

public class ApplicationHolder(internal val context: Application) {

	public fun getContext(): Context = context

	public fun buildProject(): CatalogItem =
		CoreOptionProvider(context).option
}
