/*
 * Holds a lazily built, cached VisibilityOff vector icon and several string checks: host and
 * domain-label validation, turning a split line into a PartitionRecord, and resolving a key to a
 * PartitionRule. isValidHost defers to IpChecks first and then to isValidDomainName, applied to
 * the whole host or, with crossDomain, to each dot-separated part. findPartitionRule merges a
 * per-key override with its partition's defaults field by field.
 */
package app.analytics.screen

import androidx.compose.ui.graphics.vector.ImageVector
import app.partition.Partition
import app.partition.PartitionRecord
import app.partition.PartitionRule
import app.support.FillBrush
import app.work.impl.PathBuilder
import app.support.Brushes
import app.support.ImageVectorBuilder
import app.support.ImageVectorDefaults
import app.support.StringUtils

object HostValidator {
    /**
     * The first call builds the icon and stores it in cachedIcon; later calls return that stored
     * instance.
     */
    fun getVisibilityOffIcon(): ImageVector {
        if (cachedIcon != null) {
            return cachedIcon!!.also { cachedIcon = it }
        }

        val acc = ImageVectorBuilder("Filled.VisibilityOff", useTintFlag = false)
        val defaultType = ImageVectorDefaults.defaultType

        val gradient = Brushes.defaultColor
        val brush = FillBrush(gradient)

        // Commands are appended in order to the builder's target node list; relative commands are
        // offsets from the current point, so reordering or removing one shifts every following
        // segment up to the next absolute move.
        val pb = PathBuilder(10)
        pb.addRelMoveTo(12.0f, 7.0f)
        pb.addRelCubicTo(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
        pb.addRelCubicTo(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
        pb.addRelLineTo(2.92f, 2.92f)
        pb.addRelCubicTo(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
        pb.addRelCubicTo(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
        pb.addRelCubicTo(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
        pb.addRelLineTo(2.16f, 2.16f)
        pb.addCubicTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
        pb.closePath()
        pb.addRelMoveTo(2.0f, 4.27f)
        pb.addRelLineTo(2.28f, 2.28f)
        pb.addRelLineTo(0.46f, 0.46f)
        pb.addCubicTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
        pb.addRelCubicTo(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
        pb.addRelCubicTo(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
        pb.addRelLineTo(0.42f, 0.42f)
        pb.addMoveTo(19.73f, 22.0f)
        pb.addMoveTo(21.0f, 20.73f)
        pb.addMoveTo(3.27f, 3.0f)
        pb.addMoveTo(2.0f, 4.27f)
        pb.closePath()
        pb.addRelMoveTo(7.53f, 9.8f)
        pb.addRelLineTo(1.55f, 1.55f)
        pb.addRelCubicTo(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
        pb.addRelCubicTo(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
        pb.addRelCubicTo(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
        pb.addRelLineTo(1.55f, 1.55f)
        pb.addRelCubicTo(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
        pb.addRelCubicTo(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
        pb.addRelCubicTo(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
        pb.closePath()
        pb.addRelMoveTo(11.84f, 9.02f)
        pb.addRelLineTo(3.15f, 3.15f)
        pb.addRelLineTo(0.02f, -0.16f)
        pb.addRelCubicTo(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
        pb.addRelLineTo(-0.17f, 0.01f)
        pb.closePath()

        val pathNodes = pb.target
        // All subpaths go into a single path filled with the default color brush.
        ImageVectorBuilder.addPath(acc, pathNodes, brush)

        val vec = acc.build()
        cachedIcon = vec
        return vec
    }

    fun isValidHost(host: String?, crossDomain: Boolean): Boolean {
        if (host == null) return false
        if (!IpChecks.isValid(host, crossDomain)) return false

        // With crossDomain, every dot-separated part must pass isValidDomainName and the loop
        // stops at the first failure; without it, the whole host is checked as one name.
        if (crossDomain) {
            val parts = StringUtils.split(host, charArrayOf('.'), 0, 6)
            var allOk = true
            if (parts.isNotEmpty()) {
                for (part in parts) {
                    if (!isValidDomainName(part)) {
                        allOk = false
                        break
                    }
                }
            }
            return allOk
        } else {
            return isValidDomainName(host)
        }
    }

    fun isValidDomainName(name: String): Boolean {
        // Accepted lengths are 3 to 63 characters: 2 or fewer and 64 (0x40) or more are rejected.
        if (name.length <= 2 || name.length >= 0x40) return false

        // upper-case letters are not allowed
        var i = 0
        while (i < name.length) {
            val ch = name[i]
            if (ch >= 'A' && ch <= 'Z') {
                return false
            }
            i++
        }

        if (AddressParser.parseIpv4(name) == null) {
            if (AddressParser.parseIpv6(name) == null) {
                return true
            }
        }

        return false
    }

    fun parseRecord(line: String?): PartitionRecord? {
        if (line == null) return null

        // Only lines splitting into exactly six fields, with an empty first field and non-empty
        // second, third and sixth fields, yield a record; the sixth field is split again to form
        // the record's last value.
        val parts = StringUtils.split(line, charArrayOf(), 6, 2)
        if (!parts[0].isEmpty()) return null

        if (parts.size != 6) return null

        if (!parts[1].isEmpty()) {
            if (!parts[2].isEmpty()) {
                if (!parts[5].isEmpty()) {
                    return PartitionRecord(
                        parts[1],
                        parts[2],
                        parts[3],
                        parts[4],
                        StringUtils.split(parts[5], charArrayOf(), 0, 6)
                    )
                }
            }
        }
        return null
    }

    fun findPartitionRule(key: String?, partitions: List<Partition>): PartitionRule? {
        if (key == null) return null

        // An exact override key takes precedence over patterns: the first partition whose
        // overrides contain the key supplies the record, and each null field of that record falls
        // back to the same partition's defaults.
        val match = partitions.firstOrNull { it.overrides.containsKey(key) }
        if (match != null) {
            val rec = match.overrides[key]!!
            val def = match.defaults

            val name = rec.name ?: def.name
            val suffix = rec.suffix ?: def.suffix
            val alternateSuffix = rec.alternateSuffix ?: def.alternateSuffix
            val primaryOption = rec.primaryOption ?: def.primaryOption
            val secondaryOption = rec.secondaryOption ?: def.secondaryOption
            val fallbackName = rec.fallbackName ?: def.fallbackName

            return PartitionRule(name, suffix, alternateSuffix, primaryOption, secondaryOption, fallbackName)
        }

        // Without an override, the first partition whose pattern matches the key is used, else the
        // first partition with an empty id; its defaults are returned as they are, or null when
        // neither exists.
        val patternMatch = partitions.firstOrNull { it.pattern.matches(key) }
        val target = patternMatch ?: partitions.firstOrNull { it.id == "" }
        return target?.defaults
    }

    /**
     * Set by getVisibilityOffIcon after its first build; null until then.
     */
    var cachedIcon: ImageVector? = null
}
