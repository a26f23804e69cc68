// Stand-in for Amplify's Category; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package com.amplifyframework.core.category

open class Category<P>
