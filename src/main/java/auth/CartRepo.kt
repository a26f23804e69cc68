package auth

/** The text cache of the app's API client, under the name the orders menu cache uses: [data.CartRepo]. */
typealias CartRepo = data.CartRepo
