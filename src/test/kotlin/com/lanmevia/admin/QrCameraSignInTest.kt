/*
 * Signs in through the QR camera flow. It registers a code with PIN 4321, writes a QR image of a
 * login link carrying that code to a temporary file, points the "camera.image" system property at
 * the file, and grants CAMERA. The test then waits for the code to be read, submits it, enters the
 * PIN when asked and waits for the Restaurant area. noPicture clears the property after each test,
 * so later tests do not see this picture.
 */
package com.lanmevia.admin

import android.Manifest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import auth.AuthRepository
import auth.registerCoroutine
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import host.runApp
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class QrCameraSignInTest {
    @After fun noPicture() {
        System.clearProperty("camera.image")
    }

    /** A registered code's QR in front of the camera: the code is read, asks its PIN, and signs in. */
    @Test fun aScannedCodeSignsInWithItsPin() = runApp {
        // The nanoTime suffix gives each run a different code.
        val code = "CAM${System.nanoTime()}"
        runBlocking { registerCoroutine(code, "4321", null, "en", AuthRepository(0)) }
        // The link carries the code in lower case, while the wait below looks for its registered
        // upper-case form.
        System.setProperty("camera.image", qrPicture("https://app.example/login?code=${code.lowercase()}").path)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        waitFor(hasText("Sign in with QR code"))
        ui.onNodeWithText("Sign in with QR code").performClick()
        waitFor(hasText(code))
        ui.onNodeWithTag("qr-code-submit").performClick()
        waitFor(hasText("PIN required"))
        ui.onNodeWithTag("qr-pin-input").performTextReplacement("4321")
        ui.onNodeWithTag("qr-code-submit").performClick()
        waitFor(hasText("Restaurant"))
    }

    /**
     * Encodes the text into a 240 by 240 bit matrix and paints set bits black (0) and the rest
     * white (0xFFFFFF) in an RGB image, saved as a PNG that is deleted when the JVM exits.
     */
    private fun qrPicture(text: String): File {
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val picture = BufferedImage(bits.width, bits.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until bits.height) for (x in 0 until bits.width) picture.setRGB(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
        return File.createTempFile("code", ".png").also { ImageIO.write(picture, "png", it); it.deleteOnExit() }
    }
}
