// Stand-in for the minified e.m_2: androidx.activity.ComponentActivity (see stubs/androidx/activity).
package e

typealias m_2 = androidx.activity.ComponentActivity
