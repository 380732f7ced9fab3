package compose.lambda

/**
 * Holds one mutable Int, starting at 0. toString adds the hash code in hexadecimal.
 */
class IntRef (var element:Int = 0){
    override fun toString() = "IntRef(element = $element)@" + hashCode().toString(16)
}
