// Stand-ins for a library list item's state, its controller (scope with a state) and the binding of
// the two. Shape only.
package listing

import model.ItemPair

class ItemState

class ItemScope { @JvmField val state = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null) }

class ItemController { @JvmField val scope = ItemScope() }

class ItemBinding(@JvmField val controller: ItemController, @JvmField val base: ItemState, @JvmField val pair: ItemPair)
