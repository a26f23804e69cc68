package app.strings

/** The orders labels as the order detail sheet names them: [Account2]. */
typealias Account = Account2
