package app.ui

/** A chip's plain-text label: [TextContent] under the name the key chips use. */
typealias FlagLabel = TextContent
