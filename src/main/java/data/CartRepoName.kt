package data

/** The facade's text cache under the name the data layer uses: [auth.CartRepo]. */
typealias CartRepo = auth.CartRepo
