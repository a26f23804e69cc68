package app.analytics.screen

import android.content.Intent
import app.support.Coordinator

/** The VIEW intent a Custom Tabs builder (Coordinator mode 10) keeps in its primary slot. */
val Coordinator.intent: Intent get() = primary as Intent
