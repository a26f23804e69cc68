// Stand-in for the minified m7.f_2: Google Play services' RuntimeExecutionException.
package m7

class f_2(cause: Throwable) : RuntimeException(cause)
