package com.fenroza.trackingSystem.internal.utils.testdevice

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections

object EmulatorDetector {

    private const val IS_CORE_EMULATED_ENABLED_VALUE = "1"

    private const val GENERIC_ENTRY = "generic"

    private const val UNKNOWN_ENTRY = "unknown"

    private const val VBOX86_ENTRY = "vbox86"

    private const val SDK_ENTRY = "sdk"

    private const val EMULATOR_ENTRY = "emulator"

    private val MANUFACTURER_CONTAINS = listOf(UNKNOWN_ENTRY, "Genymotion", "Genymobile")

    private val HARDWARE_CONTAINS = listOf(VBOX86_ENTRY, "goldfish", "ranchu")

    private val FINGERPRINT_CONTAINS = listOf(GENERIC_ENTRY, UNKNOWN_ENTRY, "robolectric")

    private val MODEL_CONTAINS = listOf(SDK_ENTRY, EMULATOR_ENTRY, "droid4x")

    private val PRODUCT_CONTAINS = listOf(SDK_ENTRY, EMULATOR_ENTRY, VBOX86_ENTRY, "simulator")

    private val EMULATED_CORE_FIELDS = listOf(
        "ro.kernel.qemu", "ro.boot.qemu"
    )

    private val EMULATED_IPS: List<String> = List(22) { i -> "10.0.2.${2 + i}" }

    /**
     * Проверяет, является ли устройство эмулятором
     */
    internal fun isEmulator(context: Context): Boolean {
        // The Build and property checks run first; the network scan runs only when all of them are
        // false.
        return isGenericDevice()
                || isEmulatedOsBuild()
                || isEmulatedCore()
                || isEmulatedIp(context)
    }

    /**
     * Проверка на эмулятор по бренду и девайсу
     * @return true - является эмулятором
     */
    private fun isGenericDevice() = Build.BRAND.containsIgnoreCase(GENERIC_ENTRY)
            && Build.DEVICE.containsIgnoreCase(GENERIC_ENTRY)

    /**
     * Проверка на эмулятор по полям в билде
     * @return true - является эмулятором
     */
    private fun isEmulatedOsBuild() = containsAnyIgnoreCase(
            collection = MANUFACTURER_CONTAINS, other = Build.MANUFACTURER
        ) || containsAnyIgnoreCase(
            collection = HARDWARE_CONTAINS, other = Build.HARDWARE
        ) || containsAnyIgnoreCase(
            collection = FINGERPRINT_CONTAINS, other = Build.FINGERPRINT
        ) || containsAnyIgnoreCase(
            collection = MODEL_CONTAINS, other = Build.MODEL
        ) || containsAnyIgnoreCase(
            collection = PRODUCT_CONTAINS, other = Build.PRODUCT
        )

    /**
     * Проверка в настройках девайса по списку нужных значений
     * @return true - является эмулятором
     */
    private fun isEmulatedCore() = EMULATED_CORE_FIELDS.any { getSystemProperty(it) == IS_CORE_EMULATED_ENABLED_VALUE }

    /**
     * Сравнение IPv4-адресов сетевых интерфейсов с эмулируемым диапазоном
     * @return true - является эмулятором
     */
    private fun isEmulatedIp(context: Context): Boolean {
        // Without the INTERNET permission the network scan is skipped and the result is false.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
            try {
                // Можно ли в один мэп?
                val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                val addrs = interfaces.map { intf ->
                    Collections.list(intf.inetAddresses)
                }.flatten()
                if (addrs.isNotEmpty()) {
                    for (address in addrs)
                        address.hostAddress?.also { ip ->
                            val isIpV4 = address is Inet4Address
                            // Only non-loopback IPv4 addresses are compared, by exact string
                            // equality with EMULATED_IPS.
                            if (isIpV4
                                && !address.isLoopbackAddress()
                                && EMULATED_IPS.contains(ip)
                            ) {
                                return true
                            }
                        }
                }
            } catch (ex: Exception) { /* Проглатываем ошибку */
            }
        }
        return false
    }

    /**
     * Проверяет "содержится" ли хоть один элемент из коллекции [collection] в [other]
     * без учета регистра
     * @param collection наш список с данными, которые нужно проверить на эмуляцию
     * @param other отдаем значение, для проверки по списку
     */
    private fun containsAnyIgnoreCase(
        collection: Collection<CharSequence>,
        other: CharSequence
    ) = collection.any { other.containsIgnoreCase(it) }

    /**
     * Проверяет "содержится" ли [other] в [this] без учета регистра
     * @param other отдаем значение, для проверки
     */
    private fun CharSequence.containsIgnoreCase(other: CharSequence) = this.contains(other, ignoreCase = true)

    /**
     * Через рефлексию получает системное свойство
     * @param propertyName название свойства
     */
    @SuppressLint("PrivateApi")
    private fun getSystemProperty(propertyName: String): String {
        // SystemProperties is not public API, so it is reached by reflection. The receiver passed
        // to invoke is ignored because get is static.
        val returnValue = try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            val get = systemProperties.getMethod("get", String::class.java)

            get.invoke(systemProperties, propertyName) as? String
        } catch (e: Exception) {
            null
        }
        // Reflection errors and non-String results both become an empty string.
        return returnValue ?: ""
    }
}
