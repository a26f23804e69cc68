// Stand-in for Play services' Preconditions.checkNotNull, for app.adapters.KindTaggedHolder: validation.Validate.
package net

typealias ArgChecks = validation.Validate
