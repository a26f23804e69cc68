// OkHttp's WebSocket and Response under their library-copy aliases.
package net

typealias WebSocket = okhttp3.WebSocket
typealias Response = okhttp3.Response
