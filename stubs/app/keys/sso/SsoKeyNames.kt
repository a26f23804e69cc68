// Stand-in for the AWS SDK's SSO profile keys (start URL, region, account id, role name) under the renamed
// name app.keys.sso.SsoKeyNames (see app.keys.KeyName).
package app.keys.sso

import app.keys.KeyName

object SsoKeyNames {
    @JvmField val KEY_A = KeyName("sso_start_url", "startUrl")
    @JvmField val KEY_B = KeyName("sso_region", "region")
    @JvmField val KEY_C = KeyName("sso_account_id", "accountId")
    @JvmField val KEY_D = KeyName("sso_role_name", "roleName")
}
