// Stand-in for Play services' Scope (an OAuth scope) under the field name that app.signin's Java
// copies read: L is the scope's URI.
package com.google.android.gms.common.api

class Scope(@JvmField val L: String)
