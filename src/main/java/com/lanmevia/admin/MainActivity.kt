/*
 * Hosts the admin Compose screen. On creation it sets up the reservation notification channel,
 * requests POST_NOTIFICATIONS on Android 13 and later when not granted, and passes any non-blank
 * reservation id from the launching intent to PendingReservation.reservationId. It then shows
 * AdminScreenContent, built with this activity and its AuthViewModel, either in a ComposeView
 * already at the content root or in a new one. onNewIntent repeats the reservation id step for
 * intents delivered to a running instance.
 */
package com.lanmevia.admin

import E1.f_2
import W0.ComposeView
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelLazy
import e.m_2
import app.lambda.e_2
import reservation.PendingReservation
import app.cart2.AuthViewModel
import app.analytics.screen.UiUtils

class MainActivity : m_2() {
    companion object {
        /**
         * Intent extra key read in both onCreate and onNewIntent; a missing or blank value is
         * ignored.
         */
        const val EXTRA_RESERVATION_ID = "extra_reservation_id"
    }

    /**
     * Scoped to this activity's ViewModelStore, so the AuthViewModel instance outlives
     * configuration changes and is the one handed to the composable content.
     */
    private val viewModel: AuthViewModel by ViewModelLazy(
        AuthViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    /**
     * Runtime permission launcher cho POST_NOTIFICATIONS (Android 13+).
     */
    private val permissionLauncher = registerForActivityResult(
        androidx.fragment.app.Z_2(3),
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The channel that reservation notifications are posted to.
        UiUtils.createReservationChannel(this)

        // Xin quyền POST_NOTIFICATIONS ở Android 13+ nếu chưa được cấp
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (f_2.a(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Commit reservationId nếu intent mở app có EXTRA_RESERVATION_ID
        intent?.getStringExtra(EXTRA_RESERVATION_ID)?.let { id ->
            if (id.isNotBlank()) PendingReservation.reservationId.j(null, id)
        }

        // Built once and given to whichever ComposeView ends up hosting the screen.
        val content: @Composable () -> Unit = {
            AdminScreenContent(this@MainActivity, viewModel)
        }
        // Dùng lại ComposeView đã gắn vào content nếu có
        val existingComposeView = window.decorView
            .findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0) as? ComposeView
        // Reusing the view avoids adding a second root when the first child of
        // android.R.id.content is already a ComposeView.
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null)
            existingComposeView.setContent(content)
        } else {
            ComposeView(this).apply {
                setParentCompositionContext(null)
                setContent(content)
            }.also { composeView ->
                // Window decorView needs ViewTree owners
                val decorView = window.decorView
                // Each check sets a value on decorView only when reading it gives null, so
                // anything already present is kept.
                if (androidx.lifecycle.Z_2.g(decorView) == null) {
                    androidx.lifecycle.Z_2.l(decorView, this)
                }
                if (androidx.lifecycle.Z_2.h(decorView) == null) {
                    androidx.lifecycle.Z_2.m(decorView, this)
                }
                if (W3.C_2.a(decorView) == null) {
                    W3.C_2.d(decorView, this)
                }
                setContentView(composeView, e_2.a)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later reads of intent then see this intent rather than the one that launched the
        // activity.
        setIntent(intent)

        // Commit reservationId khi nhận intent mới có EXTRA_RESERVATION_ID
        intent.getStringExtra(EXTRA_RESERVATION_ID)?.let { id ->
            if (id.isNotBlank()) PendingReservation.reservationId.j(null, id)
        }
    }
}
