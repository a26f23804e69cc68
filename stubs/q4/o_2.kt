// smithy-kotlin's SdkClientOption keys under the minified name q4.o_2: a the operation name, b the service name.
package q4

object o_2 {
    @JvmField val a = u4.a_2<String>("OperationName")
    @JvmField val b = u4.a_2<String>("ServiceName")
}
