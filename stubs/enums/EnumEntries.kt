// Stand-in for kotlin.enums.EnumEntries under the renamed name enums.EnumEntries that json.JsonState
// hands out; app.enums.EnumEntries (what enumEntries builds) is one.
package enums

interface EnumEntries<E : Enum<E>> : List<E>
