// Stand-in for smithy-kotlin serde-xml's open-tag frame (its tag and children; appendTo writes it), for app.support.Coordinator.
package markup

import events.TagName

class TagFrame(@JvmField val tag: TagName) {
    @JvmField val children: MutableList<Any> = ArrayList()

    fun appendTo(builder: StringBuilder) {
        builder.append('<').append(tag.local).append('>')
        // Text is written here without XML escaping.
        children.forEach { if (it is TextNode) builder.append(it.text) else if (it is TagFrame) it.appendTo(builder) }
        builder.append("</").append(tag.local).append('>')
    }
}
