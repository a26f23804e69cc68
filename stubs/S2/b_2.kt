// Stand-in for WorkManager's OnConstraintUpdatedCallback under its minified name S2.b_2.
package S2

interface b_2
