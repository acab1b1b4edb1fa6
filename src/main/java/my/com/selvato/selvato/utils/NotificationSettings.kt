/*
 * Holds fixed push-registration values; each getter returns its constant unchanged, so both forms
 * always agree.
 */
package my.com.selvato.selvato.utils

/**
 * Push settings: the FCM sender and the Azure Notification Hub. Each value is readable as a
 * property and through its getter, as the callers use both forms. The values are placeholders; the
 * hub stand-in in stubs/ keeps registrations in memory and does not connect anywhere.
 */
object NotificationSettings {

    const val senderId = "000000000000"

    const val HubName = "selvato-passenger"

    const val HubListenConnectionString =
        "Endpoint=sb://127.0.0.1/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=placeholder"

    /**
     * A plain getter form for callers that use method calls.
     */
    fun getSenderId(): String = senderId

    fun getHubName(): String = HubName

    fun getHubListenConnectionString(): String = HubListenConnectionString
}
