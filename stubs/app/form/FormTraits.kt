// smithy-kotlin's SdkFieldDescriptor and FieldTrait (stand-ins U4.j_2, U4.d_2) under the names
// app.analytics.screen.TraitLookup (a copy of smithy's form-url trait lookup) imports from app.form.
package app.form

typealias FormEntries = U4.j_2

typealias FormValue = U4.d_2
