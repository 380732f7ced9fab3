package de.lanvivex.domain.banners.data

/**
 * Enum класс для отображения различных типов баннеров
 */
enum class BannerType(val typeId: Int) {
    /**
     * Шаринг
     */
    SHARING(1),

    /**
     * Большой плюс
     */
    BIG_PLUS(2),
}
