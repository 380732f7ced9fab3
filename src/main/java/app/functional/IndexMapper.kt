package app.functional

/** Maps a resource id to its value (a boolean, a dimension...), read as the caller's type. */
class IndexMapper<T>(val mapRes: (Int) -> T) {
    fun map(index: Int): T {
        return mapRes(index)
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> get(index: Int): R = mapRes(index) as R

    fun dp(index: Int): T = mapRes(index)
}
