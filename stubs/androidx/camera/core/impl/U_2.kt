// Stand-in for CameraX's PreviewConfig under its minified name U_2: a Preview's options.
package androidx.camera.core.impl

class U_2(val options: Map<String, Any?>)
