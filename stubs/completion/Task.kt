// Stand-in for Play services' Task. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package completion

class Task
