package app.analytics.screen

import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.data

/** The tag's name, in the call form the STS parsers use. */
fun XmlTagReader.tagName(): String = this.tagName

/** The text content of [tag], consuming it. */
fun readTagData(tag: XmlTagReader): String = tag.data()
