package app.sts

import app.credentials.AssumedRoleUserBuilder

/** The identity of an assumed role (STS `AssumedRoleUser`): its ARN and its role id. */
class AssumedRoleUser(builder: AssumedRoleUserBuilder) {
    /**
     * Read once from the builder; later changes to the builder are not seen here.
     */
    val arn: String? = builder.arn
    val assumedRoleId: String? = builder.assumedRoleId
}
