package app.menu2

/**
 * A click handler on a shared Boolean? state that sets it by kind (kind 1 sets it true): the same
 * handler as app.tags.ToggleFlagLambda(state, kind).
 */
typealias SetStateAction = app.tags.ToggleFlagLambda
