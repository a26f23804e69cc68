// Stand-in for the store signal files are uploaded to: the data facade data.ApiService (upload), for app.adapters.KindTaggedHolder.
package signals

typealias SignalStore = data.ApiService
