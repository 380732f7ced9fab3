package app.chat4

import app.device.SystemPropertiesAccessor
import app.device.SystemPropertiesAccessorImpl
import device.DeviceInfoProvider

/**
 * The chat's [DeviceInfoProvider]: the system properties of the device the chat runs on, which
 * its requests' User-Agent is built from.
 */
internal class ChatDeviceInfoProvider(
    val systemProperties: SystemPropertiesAccessor = SystemPropertiesAccessorImpl
) : DeviceInfoProvider
