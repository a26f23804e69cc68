package app.wrappers

/**
 * Key identified only by its name string.
 */
public class StringKey(val value: String) {
    /**
     * Equal only to another StringKey with the same name; a plain String never matches.
     */
    public override fun equals(other: Any?): Boolean = when {
        other is StringKey -> value == other.value
        else -> false
    }
    public override fun hashCode(): Int = value.hashCode()
    /**
     * Prints as the bare name.
     */
    public override fun toString(): String = value
}
