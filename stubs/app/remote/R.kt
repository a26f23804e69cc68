// Stand-in for the Google Play services resources (play-services-basement's R.string) that
// TaggedHolder kind 18 uses to find the package of its resources.
package app.remote

object R {
    object string {
        /**
         * In this stub the id is a fixed value. In the real library, the resource build generates
         * it.
         */
        const val common_google_play_services_unknown_issue = 0x7f120001
    }
}
