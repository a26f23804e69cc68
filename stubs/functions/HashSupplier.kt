// Stand-in for smithy-kotlin's hash function supplier (() -> HashFunction), giving the JCA HMAC name.
package functions

fun interface HashSupplier { fun algorithm(): String }
