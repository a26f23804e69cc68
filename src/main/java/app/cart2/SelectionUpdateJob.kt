/*
 * Clears the profile busy flag, then copies the current category selection into the profile whose
 * id matches alertState, saves all profiles and posts the page.
 */
package app.cart2

internal suspend fun selectionUpdateJob(controller: AuthViewModel) {
    val alertStateValue = controller.alertState.value
    val categorySummary = controller.categorySelectionState.value.toList()
    // The busy flag is reset even when alertState is null.
    controller.profileBusyState.value = false
    if (alertStateValue == null) {
        return
    }
    controller.profileState.value = controller.profileState.value.map { summary ->
        if (summary.id == alertStateValue) summary.copy(categories = categorySummary) else summary
    }
    controller.taskRepository.updateCustomMenus(controller.profileState.value)
    controller.pageStateValue.postValue(controller.getLocalizedMessages().page)
}
