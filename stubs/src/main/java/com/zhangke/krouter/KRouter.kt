// Stand-in for KRouter (not served): finds the implementations registered for a type through java.util.ServiceLoader
// (META-INF/services); none are registered, so callers fall back to their defaults.
package com.zhangke.krouter

import java.util.ServiceLoader

object KRouter {
    inline fun <reified T : Any> getServices(): List<T> = ServiceLoader.load(T::class.java).toList()
}
