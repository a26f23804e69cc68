package app.files

import java.io.File

/** Moves [source] over [target] where a rename failed (e.g. across file systems): a copy, then the source deleted. */
fun moveFile(source: File, target: File) {
    source.copyTo(target, overwrite = true)
    // copyTo throws when it fails, so the source is then kept.
    source.delete()
}
