package logging2

import jq1.c_2
import jq1.e_2

/**
 * Base logger getter
 *
 * @return standard logger
 */
fun getLogger2(name: String): c_2 {
    // Returns whatever e_2.m yields for this name, with no caching here.
    return e_2.m(name)
}
