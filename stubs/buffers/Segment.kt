// Stand-in for a pooled buffer segment. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package buffers

class Segment
