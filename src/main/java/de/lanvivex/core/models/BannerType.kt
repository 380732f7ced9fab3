package de.lanvivex.core.models

enum class BannerType(var typeId: Int) {
    SHARING(1),
    BIG_PLUS(2),
    OTHER(0);

    // Reuses the shared OTHER constant and overwrites its type id.
    fun other(typeId: Int): BannerType = OTHER.also {
        // Every OTHER reference sees the typeId from the latest call.
        it.typeId = typeId
    }
}
