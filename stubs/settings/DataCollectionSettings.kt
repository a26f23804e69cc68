// Stand-in for Firebase's DataCollectionConfigStorage (enabled); shape-only (nothing in the app runs it), for app.support.Coordinator.
package settings

class DataCollectionSettings {
    @JvmField var enabled = false
}
