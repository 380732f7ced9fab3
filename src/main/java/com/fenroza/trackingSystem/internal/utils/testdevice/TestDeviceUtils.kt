/*
 * Decides whether the app runs on a test device and remembers a positive answer. setupIsTestDevice
 * first reads a stored flag through PersistentStorage. If the flag is true it is applied directly.
 * Otherwise the launch intent's extra and emulator detection are checked. A positive result sets
 * isTestDevice, adds the parameter through AdditionalMaker and is saved, so later runs skip the
 * checks. Context and AdditionalMaker are taken lazily from the DIContainer store on first use.
 */
package com.fenroza.trackingSystem.internal.utils.testdevice

import android.content.Context
import android.content.Intent
import com.fenroza.trackingSystem.internal.collect.meta.maker.AdditionalMaker
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.model.toUniqueEntity
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage

/**
 * Класс для определения тестового устройства
 */
internal class TestDeviceUtils {

    private companion object {
        private const val TAG = "TestDeviceUtils"

        private const val IS_TEST_DEVICE_PARAM = "is_test_device"

        private const val IS_TEST_ENVIRONMENT_KEY = "isTestEnvironment"

        private const val IS_TEST_ENVIRONMENT_DEFAULT_VALUE = false
        private const val IS_TEST_ENVIRONMENT_VALUE = true
    }

    /**
     * The cast throws if the store is null or holds no Context; the same holds for AdditionalMaker
     * below.
     */
    private val context: Context by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }

    private val additionalMaker: AdditionalMaker by lazy {
        DIContainer.instance.store?.firstOrNull { it is AdditionalMaker } as AdditionalMaker
    }

    /**
     * Флаг на тестовое устройство
     */
    internal var isTestDevice: Boolean = false

    /**
     * Проверка на тестовое устройство через Extras из intent.
     * Также проверка на эумлятор и сохранения результата в базе
     */
    private suspend fun checkIsTestDevice(intent: Intent) {
        // Because of short-circuiting, emulator detection runs only when the intent does not mark
        // a test environment.
        val result = isTestEnvironment(intent) || isEmulator()
        updateIsTestDevice(result)
        // Only a true result is stored, so a false result is checked again on every setup.
        if (result) PersistentStorage.get(context).uniqueRepository.save((IS_TEST_DEVICE_PARAM to result.toString()).toUniqueEntity())
    }

    private fun isEmulator() = EmulatorDetector.isEmulator(context)

    private fun isTestEnvironment(intent: Intent): Boolean {
        // A missing extra and a false value both give false.
        return intent.hasExtra(IS_TEST_ENVIRONMENT_KEY) &&
                intent.getBooleanExtra(IS_TEST_ENVIRONMENT_KEY, IS_TEST_ENVIRONMENT_DEFAULT_VALUE) ==
                IS_TEST_ENVIRONMENT_VALUE
    }

    private fun updateIsTestDevice(flag: Boolean) {
        isTestDevice = flag
        // A false flag never reaches AdditionalMaker, so this only ever adds the parameter.
        if (flag) {
            additionalMaker.updateParameter(IS_TEST_DEVICE_PARAM to flag.toString())
        }
    }

    /**
     * Подключение [isTestDevice]. Первое проверяем в базе наличие тестового устройства
     * и если его там нет, то проверяем, является ли устройство тестовым или
     * эмулятором.
     */
    internal suspend fun setupIsTestDevice(intent: Intent) {
        ExceptionCollector.catchingSuspend {
            // A missing record, or a value other than "true" (any case), gives false and leads to
            // the full check.
            val flag: Boolean = PersistentStorage.get(context).uniqueRepository.get(IS_TEST_DEVICE_PARAM)?.value?.toBoolean() ?: false
            if (flag) updateIsTestDevice(flag) else checkIsTestDevice(intent)
        }
    }
}
