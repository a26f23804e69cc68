package app.menu

/**
 * The camera result handler of the dish editor (case 13: a captured bitmap as JPEG bytes to the
 * photo sink), under the name the editor builds it by.
 */
typealias BitmapResultHandler = LambdaDispatcher
