// Part of the smithy-kotlin HashFunction stand-in (see Hasher.kt): its SHA-1 hash.
package app.remote

class Sha1Hasher : MessageDigestHasher("SHA-1", 64)
