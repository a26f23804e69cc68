package app.form

import L4.t_2
import U4.j_2
import org.junit.Assert.assertEquals
import org.junit.Test

class FormEncoderTest {
    /** A list inside a structure keeps the structure's prefix and its own member name. */
    @Test
    fun nestedListKeysCarryPrefixAndMemberName() {
        val buffer = t_2()
        val list = FormEncoder(PrefixedFormSink(buffer, "Filter."), j_2(setOf(FormUrlSerialName("Tags"), MemberMarker("item"))))
        list.k("a")
        list.k("b")
        assertEquals("Filter.Tags.item.1=a&Filter.Tags.item.2=b", buffer.H.buffer.readUtf8())
    }
}
