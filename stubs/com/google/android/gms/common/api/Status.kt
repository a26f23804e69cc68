// Stand-in for Google Play services' Status (play-services-basement): a status code and message.
package com.google.android.gms.common.api

class Status(val statusCode: Int, val statusMessage: String? = null)
