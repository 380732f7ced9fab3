package app.functional

class IndexMapper(val mapRes: (Int) -> Any?) {
    fun map(index: Int): Any? {
        return mapRes(index)
    }
}
