package app.menu

/**
 * A change that UserRepository.saveChanges holds while its upload is suspended (ItemsContinuation's
 * saved L$4). Nothing reads members of it.
 */
class PendingChange
