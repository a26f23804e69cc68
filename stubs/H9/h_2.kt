// Stand-in for kotlinx-serialization-json's JsonBuilder under the minified name H9.h_2 (the real
// builder's constructor is internal): its first flags in declaration order, a = encodeDefaults,
// b = explicitNulls, c = ignoreUnknownKeys, d = isLenient, e = allowStructuredMapKeys,
// f = prettyPrint, written through to [builder].
package H9

import kotlinx.serialization.json.JsonBuilder

class h_2(val builder: JsonBuilder) {
    var a: Boolean
        get() = builder.encodeDefaults
        set(v) { builder.encodeDefaults = v }
    var b: Boolean
        get() = builder.explicitNulls
        set(v) { builder.explicitNulls = v }
    var c: Boolean
        get() = builder.ignoreUnknownKeys
        set(v) { builder.ignoreUnknownKeys = v }
    var d: Boolean
        get() = builder.isLenient
        set(v) { builder.isLenient = v }
    var e: Boolean
        get() = builder.allowStructuredMapKeys
        set(v) { builder.allowStructuredMapKeys = v }
    var f: Boolean
        get() = builder.prettyPrint
        set(v) { builder.prettyPrint = v }
}
