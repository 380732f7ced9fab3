package app.data.mapping

/**
 * Built before a mapper is looked up; it holds no state of its own.
 */
class MapperModule
