// Stand-in for AWS SDK Kotlin's default partitions (aws-endpoint, not served): the aws partition only.
package regions

import app.partition.Partition
import app.partition.PartitionRule

object DefaultPartitions {
    val all: List<Partition> = listOf(
        Partition(
            "aws", emptyMap(), Regex("^(us|eu|ap|sa|ca|me|af|il|mx)\\-\\w+\\-\\d+$"),
            PartitionRule("aws", "amazonaws.com", "api.aws", true, true, "us-east-1"),
        ),
    )
}
