package app.auth

import android.app.Activity

/**
 * A sign-in that needs the activity, as the register screen runs it: the view model's custom
 * challenge (`ActivityAuthAction(vm::signInWithCustomChallenge)`), whose answer is a message or null.
 */
class ActivityAuthAction(private val signIn: suspend (Activity) -> Any?) {
    /**
     * The activity is passed straight to signIn. Its answer is returned unchanged and its
     * exceptions reach the caller.
     */
    suspend operator fun invoke(activity: Activity): Any? = signIn(activity)
}
