// Shape-only stand-in for the library flow wrapper under the name app.analytics.flow.FlowWrapper that
// HostFlows.createFlow builds from an incoming (scope, value) function and an outgoing function;
// nothing in the app collects it.
package app.analytics.flow

class FlowWrapper(val incoming: (Any?, Any?) -> Any?, val outgoing: (Any?) -> Any?)
