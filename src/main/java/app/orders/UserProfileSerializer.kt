/*
 * Converts UserProfile to and from a structured format with three optional elements, locations,
 * email and name, at indexes 0 to 2. Decoding reads elements in whatever order the decoder reports
 * them and records each in a bit mask, which UserProfile uses to null out the absent ones.
 * Encoding leaves out null fields unless the encoder's D check asks for them.
 */
package app.orders

public object UserProfileSerializer : G9.z_2<UserProfile> {

  public override val descriptor: E9.e_2 =
      run {
          // The indexes 0, 1 and 2 used below follow the order of the k calls, and 3 is the
          // element count.
          val serialDescriptor: G9.Q_2 = G9.Q_2("com.lanmevia.orders.UserProfile",
              UserProfileSerializer, 3)
          serialDescriptor.k("locations", true)
          serialDescriptor.k("email", true)
          serialDescriptor.k("name", true)
          serialDescriptor
          }

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: F9.c_2): UserProfile {
      val composite: F9.a_2 = decoder.a(descriptor)
      var locations: Map<String, ProfileLocation>? = null
      var email: String? = null
      var name: String? = null
      var bitField0_: Int = 0
      var copy: Boolean = true

      while (copy) {
          // Loops until m reports -1, and any index above 2 throws C9.g_2. A repeated element is
          // decoded again with its earlier value passed back in, and its bit is simply set again.
          when (val index: Int = composite.m(descriptor)) {
              -1 -> {
                  copy = false
              }
              0 -> {
                  locations = composite.r(descriptor, 0, UserProfile.serializers[0], locations) as Map<String, ProfileLocation>?
                  bitField0_ = bitField0_ or 0x00000001
              }
              1 -> {
                  email = composite.r(descriptor, 1, G9.c0_2.a, email) as String?
                  bitField0_ = bitField0_ or 0x00000002
              }
              2 -> {
                  name = composite.r(descriptor, 2, G9.c0_2.a, name) as String?
                  bitField0_ = bitField0_ or 0x00000004
              }
              else -> throw C9.g_2(index)
          }
      }

      // Ends the composite read only after m has reported -1.
      composite.b(descriptor)

      return UserProfile(
          bitField0_,
          locations,
          email,
          name,
      )
  }

  public override fun serialize(encoder: F9.d_2, `value`: UserProfile) {

      val compositeEncoder: F9.b_2 = encoder.a(descriptor)

      // An element is written when D(descriptor) is true or the field is non-null; with D false, a
      // null field is left out and decodes back to null through its missing bit.
      if (compositeEncoder.D(descriptor) || `value`.locations != null)
          compositeEncoder.i(descriptor, 0,
              UserProfile.serializers[0], `value`.locations)

      if (compositeEncoder.D(descriptor) || `value`.email != null)
          compositeEncoder.i(descriptor, 1,
              G9.c0_2.a, `value`.email)

      if (compositeEncoder.D(descriptor) || `value`.name != null)
          compositeEncoder.i(descriptor, 2,
              G9.c0_2.a, `value`.name)

      compositeEncoder.b(descriptor)

  }

  /**
   * Same order as the element indexes: locations uses UserProfile.serializers[0] and both strings
   * share G9.c0_2.a, each wrapped by V_2.b.
   */
  public override fun childSerializers(): Array<C9.a_2<*>> = arrayOf(
      app.analytics.screen.V_2.b(UserProfile.serializers[0]), app.analytics.screen.V_2.b(G9.c0_2.a),
      app.analytics.screen.V_2.b(G9.c0_2.a))

  public override fun typeParametersSerializers(): Array<C9.a_2<*>> =
      G9.O_2.b
}
