package app.analytics.screen

public object ContactTypeParser {
  /**
   * Parse the raw string contact type into one of the defined subclasses.
   */
  public fun parse(value: String): ContactType {
    // Matching is exact and case-sensitive, so "email" becomes Other("email") rather than Email.
    return when (value) {
      "EMAIL" -> ContactType.Email
      "SMS" -> ContactType.Sms
      else -> ContactType.Other(value)
    }
  }
}
