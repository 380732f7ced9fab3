package common

/** For members a class must declare but does not support. */
fun unsupported(): Nothing = throw UnsupportedOperationException()
