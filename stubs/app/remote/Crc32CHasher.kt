// Part of the smithy-kotlin HashFunction stand-in (see Hasher.kt): its CRC32C checksum.
package app.remote

import java.util.zip.CRC32C

class Crc32CHasher : ChecksumHasher(CRC32C())
