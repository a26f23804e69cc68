// Stand-in for smithy-kotlin serde-xml's lexer states; shape-only (nothing in the app runs it), for app.support.Coordinator.
package states

enum class ReaderStates { START, TAG, END }
