// Stand-in: a library event-sink interface, marker only.
package events

interface EventSink
