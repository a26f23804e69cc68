// The text sink under the renamed name io.TextBuffer that app.net.http.BranchingFunction appends
// header lines to: java.lang.Appendable (append(text, start, end)).
package io

typealias TextBuffer = java.lang.Appendable
