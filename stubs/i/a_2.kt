// Stand-in for androidx.activity's ActivityResultContract under its minified name i.a_2.
package i

/** ActivityResultContract. */
typealias a_2 = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
