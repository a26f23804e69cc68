// Stand-ins for AndroidX core's AccessibilityNodeInfoCompat / AccessibilityNodeProviderCompat
// (minified, renamed): shape only, nothing in the app runs them.
package accessibility

class NodeInfo

class NodeProvider(val owner: Any?)
