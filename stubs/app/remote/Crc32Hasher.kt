// Part of the smithy-kotlin HashFunction stand-in (see Hasher.kt): its CRC32 checksum.
package app.remote

import java.util.zip.CRC32

class Crc32Hasher : ChecksumHasher(CRC32())
