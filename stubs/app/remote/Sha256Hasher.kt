// Part of the smithy-kotlin HashFunction stand-in (see Hasher.kt): its SHA-256 hash.
package app.remote

class Sha256Hasher : MessageDigestHasher("SHA-256", 64)
