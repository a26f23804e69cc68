// smithy-kotlin's ClientException under its minified name h4.a_2, which net.garrobex's Java
// exceptions extend: the served runtime-core class.
package h4

open class a_2(message: String?) : aws.smithy.kotlin.runtime.ClientException(message)
