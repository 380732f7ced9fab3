package locator

import org.mapstruct.factory.Mappers

/**
 * Finds a mapper by its interface: MapStruct's generated `*Impl` of that interface, built anew each call.
 */
object ServiceLocator {
    @JvmStatic fun <T> get(type: Class<T>): T = Mappers.getMapper(type)
    @JvmStatic fun <T> getMapper(type: Class<T>): T = Mappers.getMapper(type)
    @JvmStatic fun <T> getService(type: Class<T>): T = Mappers.getMapper(type)
    @JvmStatic fun <T> locate(type: Class<T>): T = Mappers.getMapper(type)
    @JvmStatic fun <T> injectLocator(type: Class<T>): T = Mappers.getMapper(type)
}
