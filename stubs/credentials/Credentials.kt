// Stand-in for the AWS credentials a SigV4 signer reads (smithy-kotlin's Credentials): the secret key.
package credentials

class Credentials(@JvmField val accessKeyId: String, @JvmField val secretKey: String)
