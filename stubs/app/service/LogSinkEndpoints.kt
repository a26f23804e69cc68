// AWS SDK Kotlin's partition lookup (PartitionConfig fields, partition(region)) under the names the
// compiled Cognito endpoint resolver in LogSink reads, on app.partition and HostValidator.
package app.service

import app.analytics.screen.HostValidator
import app.partition.Partition
import app.partition.PartitionRule

internal fun HostValidator.resolve(region: String, partitions: List<Partition>): PartitionRule? =
    findPartitionRule(region, partitions)

internal val PartitionRule.dnsSuffix: String? get() = suffix
internal val PartitionRule.dualStackDnsSuffix: String? get() = alternateSuffix
internal val PartitionRule.supportsFips: Boolean? get() = primaryOption
internal val PartitionRule.supportsDualStack: Boolean? get() = secondaryOption
