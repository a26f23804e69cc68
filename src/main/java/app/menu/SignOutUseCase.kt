/*
 * Deletes the analytics tree bottom-up, so folders are emptied before their own delete.
 */
package app.menu

import java.io.File

class SignOutUseCase(private val storage: FileStore){
  suspend operator fun invoke(){
    File(storage.directory,"analytics").walkBottomUp().forEach{ it.delete() }
  }
}
