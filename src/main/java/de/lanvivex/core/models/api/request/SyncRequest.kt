package de.lanvivex.core.models.api.request

import unnamed.BaseRequest

class SyncRequest : BaseRequest() {

    companion object {
        /**
         * TAG names this request type. The class declares no fields of its own.
         */
        const val TAG = "SyncRequest"
    }

}
