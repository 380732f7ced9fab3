package appset

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stand-in for Google's app set id client (play-services-appset is not served here). There are no
 * Play services on this host, so the request fails as the library's does without them.
 */
object AppSetClientFactory {
    class AppSetIdInfo(val id: String, val scope: Int)

    class Client {
        fun requestIdInfo(): Task<AppSetIdInfo> = Tasks.forException(ApiException(Status.RESULT_INTERNAL_ERROR))
    }

    fun getClient(context: Context): Client = Client()
}
