package app.ui

/** A view-model action handed one value (loaded data, or the order a list row acts on). */
typealias ViewModelActionLambda = (Any?) -> Unit
