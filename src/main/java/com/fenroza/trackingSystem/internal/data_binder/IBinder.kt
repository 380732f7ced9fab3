package com.fenroza.trackingSystem.internal.data_binder

import android.content.Context

/**
 * Локальный Binder привязывает некоторые "особые" данные устройства к заранее заданным параметрам
 */
internal interface IBinder {

    val name: String
    val type: Type

    /**
     * Вернет пары ключ значение, полученные из источника. Например значение из SharedPrefs, значение поля, вычисленное по алгоритму юзера
     */
    fun bind(ctx: Context): Map<String, String>

    fun onRemove() = Unit

    enum class Type {
        /** Подготовленные запросы данных по ключам из SharedPrefs */
        PREFS,

        /** Подготовленные запросы данных из БД */
        DATABASE,

        /** Значения могут быть получены в пользовательском коде вычисленными с помощью произвольного алгоритма */
        PROPERTY_PROVIDER
    }
}
