package plus2

/** How an InfiniteAdapter lays out its items: once, or repeated without end. */
enum class LayoutMode {
    SINGLE,
    INFINITE
}
