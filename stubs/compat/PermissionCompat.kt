// Stand-in for androidx.core's ContextCompat.checkSelfPermission: the ContextCompat stand-in's.
package compat

typealias PermissionCompat = androidx.core.content.ContextCompat
