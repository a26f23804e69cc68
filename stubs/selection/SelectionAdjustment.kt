// Stand-in for Compose's SelectionAdjustment; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package selection

interface SelectionAdjustment
