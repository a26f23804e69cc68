// Stand-in for the AWS SDK's SSO profile key names under the renamed names that app.credentials.SsoKeys
// and SsoKeysAlt read: each key's profile name and its alternative (JSON) spelling.
package app.keys

class KeyName(@JvmField val name: String, @JvmField val altName: String)
