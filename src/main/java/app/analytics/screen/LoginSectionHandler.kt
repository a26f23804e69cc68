package app.analytics.screen

/**
 * The scan handler QrScanScreen gives its scanner panel. That screen only shows the scanner and
 * takes no callback, so a code read there is dropped.
 */
val LoginSectionLambda: (String) -> Unit = {}
