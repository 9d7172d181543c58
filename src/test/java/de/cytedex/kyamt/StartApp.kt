/*
 * Launches MainActivity from the package's own launch intent in a Robolectric scenario and waits
 * for composed text. It then prints every text and content description on screen and saves a
 * picture of the window. Native graphics mode lets the view draw real pixels into the bitmap. The
 * empty compose rule launches nothing and works on the content the scenario starts.
 */
package de.cytedex.kyamt

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command: launches the app as the Android launcher does (under Robolectric),
 * writes a screenshot to target/kyamt-start.png and prints the texts on the screen.
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dtest.output.to.file=false
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The !! fails the test when the package has no launcher entry; NEW_TASK is set because
        // the start comes from the application context.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ActivityScenario.launch<MainActivity>(launch).use { scenario ->
            rule.waitUntil(10_000) { texts(rule.onRoot().fetchSemanticsNode()).isNotEmpty() }
            rule.waitForIdle()
            println("Texts on the screen:")
            // The unmerged tree is printed so that texts merged into one node are listed one by
            // one.
            texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("  $it") }
            val file = File("target/kyamt-start.png").absoluteFile
            file.parentFile.mkdirs()
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap takes the decor view's size, so the picture covers the whole window.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("Screenshot: $file")
        }
    }

    /**
     * Collects a node's texts and its content descriptions in brackets, then those of its
     * children, depth first in tree order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }) +
            node.children.flatMap { texts(it) }
}
