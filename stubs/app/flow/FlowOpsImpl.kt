// Shape-only stand-in for DataStore's flow helper object (FlowOps.$$INSTANCE in app.flow).
package app.flow

class FlowOpsImpl
