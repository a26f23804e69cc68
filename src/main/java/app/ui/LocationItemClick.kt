package app.ui

/** The location chooser's item action under the name MenuContent uses: [ClearSearchLambda]. */
typealias LocationItemClick = ClearSearchLambda
