package app.credentials

/** The fields of an STS AssumedRoleUser while it is parsed; null until read. */
class AssumedRoleUserBuilder {
    /**
     * A null value here means the field has not been read.
     */
    var arn: String? = null
    var assumedRoleId: String? = null
}
