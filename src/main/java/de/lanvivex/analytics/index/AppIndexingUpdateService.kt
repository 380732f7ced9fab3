/*
 * Job service whose work handler ignores every intent it receives, so enqueued work has no effect.
 */
package de.lanvivex.analytics.index

import android.content.Intent
import androidx.core.app.JobIntentService

class AppIndexingUpdateService : JobIntentService()
{
	companion object {}

	override fun onHandleWork(intent : Intent)
	{
		// Do nothing
	}
}
