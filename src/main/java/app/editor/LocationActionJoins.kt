package app.editor

import app.cart2.ActivateStatusJob
import app.cart2.ArchiveTask
import app.cart2.AuthViewModel

/** Runs [job] (archive a location) in the view model's scope. */
fun AuthViewModel.launch(job: ArchiveTask) = launchAction { job.run() }

/** Runs [job] (set a location active) in the view model's scope. */
fun AuthViewModel.launch(job: ActivateStatusJob) = launchAction { job.run() }
