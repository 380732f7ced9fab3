package com.fenroza.trackingSystem.internal.send.model.pojo

import com.fenroza.trackingSystem.internal.collect.meta.model.AdInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.AdditionalInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.AppInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.DeviceInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.DisplayInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.IdentityInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.LocalInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.SystemInfo

/**
 * Матаинформация, общая для всех событий
 *
 * @property version версия для определения актуальности при обновлении одного из полей класса
 * @property identityInfo информация идентифицирующая пользователя
 * @property appInfo информация о приложении
 * @property deviceInfo информация об оборудовании
 * @property systemInfo системная информация
 * @property displayInfo информация об экране
 * @property adInfo информация о рекламном идентификаторе
 * @property localInfo информация о локализации
 */
internal data class Meta(
    var version: Long = 0,
    internal var identityInfo: IdentityInfo = IdentityInfo(),
    var appInfo: AppInfo = AppInfo(),
    var deviceInfo: DeviceInfo = DeviceInfo(),
    internal var systemInfo: SystemInfo = SystemInfo(),
    var displayInfo: DisplayInfo = DisplayInfo(),
    var adInfo: AdInfo = AdInfo(),
    internal var localInfo: LocalInfo = LocalInfo(),
    var additionalInfo: AdditionalInfo = AdditionalInfo(),
    var timestamp: Long = 0
)
