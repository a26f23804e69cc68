// Stand-in for the fictional components.Spacers: foundation-layout's Spacer(modifier) in its compiled
// form, widgets.SpacerRow.
package components

typealias Spacers = widgets.SpacerRow
