// Shape-only stand-in for aws-sdk-kotlin S3's S3EndpointParameters (not served): only its Builder is named,
// by endpoints.BucketLocationBinding, which nothing in the app runs.
package aws.sdk.kotlin.services.s3.endpoints

class S3EndpointParameters {
    class Builder
}
