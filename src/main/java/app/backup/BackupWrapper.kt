/*
 * Serializable backup envelope holding device ID, epoch-millisecond timestamp, format version,
 * payload hash and payload; the secondary constructor fills deviceId with a fixed value.
 */
package app.backup

import kotlinx.serialization.Serializable

@Serializable
data class BackupWrapper(
    val deviceId: String,
    val timestamp: Long,
    val version: Int? = 1,
    val hash: String? = null,
    val payload: Payload? = null,
) {
    constructor(
        timestamp: Long,
        hash: String?,
        payload: Payload?,
    ) : this(deviceId = "DeviceID", timestamp = timestamp, hash = hash, payload = payload)

    companion object
}
