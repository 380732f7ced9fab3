package de.lanvivex.sd.garage.api.entry

import androidx.annotation.Keep

/**
 * Шаги: Manufacturer -> Model -> Type.
 */
@Keep
enum class AldeViaStep { Manufacturer, Model, Type }
