// Stand-in for a library task link that TaggedWrapper's tag 5 reads: the task record it points at.
package app.wrappers

class TaskLink(@JvmField val target: Any?)
