// Part of the smithy-kotlin HashFunction stand-in (see Hasher.kt): its MD5 hash.
package app.remote

class Md5Hasher : MessageDigestHasher("MD5", 64)
