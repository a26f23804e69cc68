// Stand-in for CameraX's Quirk marker interface (the app's device quirks implement it), for app.adapters.KindTaggedHolder.
package androidx.camera.core.impl

interface Quirk
