// Stand-in for Guava-style FutureChain of CameraX (minified): holds its completer.
package futures

class FutureChain {
    @JvmField var completer: concurrent.Completer? = null
}
