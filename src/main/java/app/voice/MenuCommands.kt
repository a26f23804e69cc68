package app.voice

import app.cart2.AuthViewModel
import java.util.UUID
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Applies an admin command on the view model's menu: "add_item" creates the dish [VoiceCommand.itemName]
 * at [VoiceCommand.newPrice] in the category named by the command (the first category when it names
 * none), "stop_list" puts dish [VoiceCommand.itemId] on the stop list. The menu is then read again.
 * Returns the reply to speak, or null for a command of another kind.
 */
internal suspend fun VoiceController.applyMenuCommand(command: VoiceCommand): String? {
    // Throws ClassCastException when the delegate is not an AuthViewModel.
    val vm = wrapper.delegate as AuthViewModel
    val categories = vm.mapStateValue.value
    when (command.action) {
        "add_item" -> {
            // A missing or blank name creates nothing and replies with errorHeard.
            val name = command.itemName?.takeIf { it.isNotBlank() } ?: return get().errorHeard
            // A category matches by id or by name ignoring case. With no match the first category
            // is used, and with no categories nothing is created.
            val category = categories.firstOrNull { it.id == command.categoryId || it.name.equals(command.categoryName, true) }
                ?: categories.firstOrNull() ?: return get().errorHeard
            val dish = buildJsonObject {
                put("id", UUID.randomUUID().toString())
                put("name", name)
                command.newPrice?.let { put("price", it) }
                put("status", "active")
                // The current item count puts the dish last: a category with 3 items gives
                // sortOrder 3.
                put("sortOrder", category.items.size)
                put("createdAt", vm.currentUtcTimestamp())
            }
            vm.taskRepository.createMenuItem(category.id, category.name, dish)
        }
        "stop_list" -> {
            val itemId = command.itemId ?: return get().errorHeard
            val category = categories.firstOrNull { c -> c.items.any { it.dishId == itemId } }
            // A dish found in no category is still sent, with a null category id. Any status other
            // than "active", including none, stops the dish.
            vm.taskRepository.setItemStoplist(category?.id, itemId, command.newStatus != "active")
        }
        else -> return null
    }
    // The menu is reloaded before "done" is returned, so the state already shows the change.
    vm.loadDashboard()
    return get().done
}
