/*
 * A car filter is either grouped sizes with a selected size, or just a header.
 */
package tyre.sizes

sealed interface CarFilter {
    
    data class Content(val header: Header, val groups: List<Group>, val selectedSize: Size): CarFilter
    
    data class Empty(val header: Header): CarFilter
    
    data class Header(val title: String, val description: String)
    
}
