package app.orders

/** A location's settings on its profile: [app.menu.LocationSettings]. */
typealias LocationSettings = app.menu.LocationSettings

/** A location as the owner's profile lists it: [UserProfileLocation]. */
typealias ProfileLocation = UserProfileLocation

/** [UserProfileLocation]'s serializer, under the name the profile's serializers use. */
val UserProfileLocationSerializer: kotlinx.serialization.KSerializer<UserProfileLocation> = UserProfileLocation.serializer()
