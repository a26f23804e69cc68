/*
 * Holds one numeric value under a string key.
 */
package app.menu

data class Bucket(val key: String, val value: Double)
