// Stand-in for the minified I7.a_2: Guava's ListenableFuture (a java.util.concurrent.Future).
package I7

import java.util.concurrent.Future

interface a_2 : Future<Any?>
