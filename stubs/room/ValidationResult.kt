// Stand-in for Room's RoomOpenHelper.ValidationResult.
package room

class ValidationResult(@JvmField val isValid: Boolean, @JvmField val expectedFoundMsg: String?)
