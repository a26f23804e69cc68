package app.orders

/** A parsed socket event under the name the realtime client's event flow uses: [RealtimeEvent]. */
typealias RealtimeParsedEvent = RealtimeEvent
