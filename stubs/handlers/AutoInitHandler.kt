// Stand-in for FirebaseMessaging.AutoInit's data-collection event handler; shape-only (nothing in the app runs it), for app.support.Coordinator.
package handlers

class AutoInitHandler
