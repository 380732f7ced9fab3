package app.notifications.push

/** Takes the data of a received push message and shows it as a notification. */
interface RemoteNotificationHandler {
    fun onRemoteDataReceived(remoteData: Map<String, String>)
}
