package app.ui

/**
 * The picked-photo handler of the dish editor (kind 10: reads the image at the picked Uri and
 * hands its bytes, extension and bitmap on), under the name the editor builds it by.
 */
typealias ScreenFlowLambda = ActionLambda
