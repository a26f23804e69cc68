// Stand-in for the minified material3 value class n0.P1_2, built from an Int by
// app.ui.ConstantCallbackAction's kinds 17 and above: shape only, it holds the value.
package n0

class P1_2(val value: Int)
