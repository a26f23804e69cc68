package app.cart2

/**
 * [moveItemJob] in the class form that menu2's row actions hand to [AuthViewModel.runUserAction].
 */
internal class MoveItemJob(
    private val controller: AuthViewModel,
    private val moveUp: Boolean,
    private val categoryId: String,
    private val itemId: String,
) : suspend () -> Unit {
    /**
     * Because the class is a suspend () -> Unit, an instance can be passed directly as the action
     * block.
     */
    override suspend fun invoke() = moveItemJob(controller, moveUp, categoryId, itemId)
}
