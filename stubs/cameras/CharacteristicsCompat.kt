// Stand-in for CameraX's CameraCharacteristicsCompat under the name cameras.CharacteristicsCompat:
// app.camera.CharacteristicsReader.
package cameras

typealias CharacteristicsCompat = app.camera.CharacteristicsReader
