package app.register

import app.editor.LocationEditorSections

/** The editor's sections object itself, as the compiled connect action ([LocationActionLambda]) reads it. */
internal val LocationEditorSections.sections: LocationEditorSections get() = this
