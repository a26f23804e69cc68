package app.data

/**
 * The client the task API is reached through (TaggedHolder kind 5): the app's data facade
 * [data.ApiService], which signs requests with the user's ID token and owns the HTTP client.
 */
typealias DataClient = data.ApiService
