// Stand-in for DataStore's preferences file spec: its name.
package prefs

class PrefsSpec(@JvmField val name: String)
