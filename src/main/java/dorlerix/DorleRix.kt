/*
 * Builds a character trie over a non-empty list of non-empty entries, with length and charAt
 * supplied for any entry type. buildTree checks the input and then calls addNodes, which recurses
 * once per character position. Each node keeps the entries that end exactly at it and child nodes
 * for the longer ones.
 */
package dorlerix

internal class DorleRix(private val root: Node) {

    companion object {
        fun build(from: List<CharSequence>): DorleRix {
            return buildTree(from, { it.length }, { s, i -> s[i] })
        }

        fun <T> buildTree(
            from: List<T>,
            length: (T) -> Int,
            charAt: (T, Int) -> Char
        ): DorleRix {
            // An empty list throws here, before any node is built.
            val longest = from.maxByOrNull(length) ?: throw NoSuchElementException("Unable to build char tree from an empty list")
            val maxLength = length(longest)

            // An empty entry has no character at offset 0 to group by.
            require(from.none { length(it) == 0 }) { "There should be no empty entries" }

            val children = ArrayList<Node>()
            addNodes(
                children = children,
                from = from,
                maxLength = maxLength,
                charOffset = 0,
                length = length,
                charAt = charAt,
            )
            // Shrinks each list to its final size, since the nodes never change after building.
            children.trimToSize()

            // The root's char value is a placeholder and it holds no exact entries, so an entry is
            // matched only below the root.
            return DorleRix(root = Node(value = 0.toChar(), children = children, exact = emptyList()))
        }

        fun <T> addNodes(
            children: MutableList<Node>,
            from: List<T>,
            maxLength: Int,
            charOffset: Int,
            length: (T) -> Int,
            charAt: (T, Int) -> Char
        ) {
            // groupBy keeps first-appearance order, so children follow input order, and a
            // duplicate entry shows up twice in the same exact list.
            val grouped = from.groupBy { charAt(it, charOffset) }

            for ((char, sequence) in grouped) {
                val newCharOffset = charOffset + 1
                val newChildren = ArrayList<Node>()
                // Only entries longer than the next offset go deeper; e.g. ["ab","a","ac"] gives
                // child 'a' with exact ["a"] and children 'b' (exact ["ab"]) and 'c' (exact
                // ["ac"]).
                addNodes(
                    children = newChildren,
                    from = sequence.filter { length(it) > newCharOffset },
                    maxLength = maxLength,
                    charOffset = newCharOffset,
                    length = length,
                    charAt = charAt
                )
                newChildren.trimToSize()
                children.add(
                    Node(
                        value = char,
                        exact = sequence.filter { length(it) == newCharOffset },
                        children = newChildren
                    )
                )
            }
        }
    }

    /**
     * childrenByChar has 256 slots, so a child whose char code is 256 or higher is reachable only
     * through children.
     */
    class Node(
        val value: Char,
        val exact: List<Any?>,
        val children: List<Node>,
    ) {
        // direct lookup by char code; null when no child or more than one child matches
        val childrenByChar: Array<Node?> = Array(256) { charCode -> children.singleOrNull { it.value.code == charCode } }
    }
}
