// AWS SDK Kotlin's endpoint functions' Partition/PartitionConfig and Arn (aws-endpoint, not served),
// under the renamed fields the compiled copy reads.
package app.partition

/** PartitionConfig: every field optional, an override falls back to the partition defaults. */
class PartitionRule(
    val name: String?, val suffix: String?, val alternateSuffix: String?,
    val primaryOption: Boolean?, val secondaryOption: Boolean?, val fallbackName: String?,
)

/** Partition: its id, region pattern, per-region overrides and base config. */
class Partition(val id: String, val overrides: Map<String, PartitionRule>, val pattern: Regex, val defaults: PartitionRule)

/** Arn: partition, service, region, account id and the resource id parts. */
class PartitionRecord(val partition: String, val service: String, val region: String, val accountId: String,
                      val resourceId: List<String>)
