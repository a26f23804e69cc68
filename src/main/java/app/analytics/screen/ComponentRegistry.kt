package app.analytics.screen

import android.content.Context

/**
 * Creates a component that provides a [QrComponent] built from the given values.
 */
fun createQrComponent(identifier: String, label: String): Component {
  val qrComponent: QrComponent = QrComponent(identifier, label)
  val builder = Component.builder(
    QrComponent::class.java,
  )
  // Both builders set type 1 on the component, while their factories differ in the number passed
  // (14 here, 9 below).
  builder.type = 1
  builder.factory = MultiActionHandler(14, qrComponent)
  return builder.build()
}

/**
 * Creates a [QrComponent] component that requires a [Context].
 */
fun createContextComponent(
  identifier: String,
  contextProvider: ContextProvider,
): Component {
  val builder = Component.builder(
    QrComponent::class.java,
  )
  builder.type = 1
  // The Context dependency is required, so building fails to resolve without a Context available.
  builder.add(Dependency.required(Context::class.java))
  builder.factory = ContextAction(
    identifier, 9, contextProvider,
  )
  return builder.build()
}

/**
 * Returns the entries of [item] whose keys start with [prefix], with the prefix removed from each key.
 *
 * @param prefix the key prefix to match and strip
 * @param item the entries to filter
 * @return [LinkedHashMap]
 */
fun filterByPrefix(
  prefix: String,
  item: Map<String, Any?>,
): LinkedHashMap<String, Any?> {
  // First pass keeps matching entries in their original order; an empty prefix keeps every entry.
  val map = LinkedHashMap<String, Any?>()
  for (entry in item) {
    val key = entry.key
    if (key.startsWith(prefix)) map[key] = entry.value
  }
  val mapCapacity = map.size
  // The second map is sized to the match count; stripping the prefix can't make keys collide,
  // since all kept keys share it. For example, prefix "a." turns {"a.x":1,"b.y":2} into {"x":1}.
  val linkedHashMapWithOptimizedCapacity = LinkedHashMap<String, Any?>(mapCapacity)
  for (entry in map) linkedHashMapWithOptimizedCapacity[
  entry.key.substring(
    prefix.length,
  ),
  ] = entry.value
  return linkedHashMapWithOptimizedCapacity
}
