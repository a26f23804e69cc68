package app.analytics.screen

/** [JsonBuilderHelpers] under the name the app.cart2 jobs import. */
typealias JsonHelper = JsonBuilderHelpers
