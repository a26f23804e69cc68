// Stand-in for a Play services module component (minified): shape only.
package modules

class ModuleComponent(val kind: Int)
