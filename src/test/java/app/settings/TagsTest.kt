/*
 * Tests tags through the running app and checks each change twice: in the texts on screen and in
 * the rows the repository returns. A tag either goes into the repository directly or is created
 * from the transaction dialog. It is then edited and deleted in the settings list. Colours are
 * picked by position among the swatches of the open dialog and compared with the palette entry at
 * the same index.
 */
package app.settings

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.backup.TagDb
import app.navigation.LockViewModel
import app.ui.palette
import de.cytedex.kyamt.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Tags: create, edit (name and colour) and delete, seen in the settings list and the database. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h914dp")
class TagsTest {
    @get:Rule(order = 0)
    val clear = ClearSettingsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * ViewModelProvider returns the same LockViewModel for the same activity, so each read reaches
     * the state the screen uses.
     */
    private val viewModel get() = ViewModelProvider(rule.activity)[LockViewModel::class.java]

    // The colour swatches: clickable, without text, role or text field
    private val swatch = SemanticsMatcher("swatch") {
        SemanticsActions.OnClick in it.config && SemanticsProperties.Role !in it.config &&
            SemanticsProperties.EditableText !in it.config && SemanticsProperties.Text !in it.config
    }

    /**
     * Blocks the test thread on the IO dispatcher until the repository returns all stored tags.
     */
    private fun dbTags() = viewModel.repository.let { runBlocking(Dispatchers.IO) { it.getAllCategories() } }

    @Test
    fun editAndDeleteTagThroughSettings() {
        viewModel.repository.let { runBlocking(Dispatchers.IO) { it.insertTag(TagDb(7, "Food", palette[0].toArgb(), true, 0, false)) } }
        // The insert goes to the repository alone, so loadData runs before the settings list is
        // awaited to show Food.
        viewModel.loadData()
        rule.openSettings()
        rule.await { rule.exists("Food") }

        rule.onAllNodesWithContentDescription("Edit Tag")[0].performScrollTo().performClick()
        rule.onNode(hasSetTextAction() and hasText("Food")).performTextReplacement("Groceries")
        // The sixteenth swatch in the dialog must be palette index 15 for the assertion below to
        // hold, so swatch order has to follow the palette.
        rule.onAllNodes(swatch and hasAnyAncestor(isDialog()))[15].performClick()
        rule.onNodeWithText("OK").performClick()
        rule.await { rule.exists("Groceries") }
        // The whole row is compared: uid 7 and the other fields stay, and only the name and colour
        // change.
        assertEquals(listOf(TagDb(7, "Groceries", palette[15].toArgb(), true, 0, false)), dbTags())

        // Index 0 is the only tag, and OK confirms the deletion.
        rule.onAllNodesWithContentDescription("Delete Tag")[0].performScrollTo().performClick()
        rule.onNodeWithText("OK").performClick()
        rule.await { !rule.exists("Groceries") }
        assertEquals(emptyList<TagDb>(), dbTags())
    }

    @Test
    fun createTagFromTheTransactionDialog() {
        rule.await { rule.onAllNodesWithContentDescription("Add").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Add").performClick()
        rule.onNodeWithText("New tag").performScrollTo().performClick()
        // The empty name field is matched by the text Name.
        rule.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Rent")
        rule.onAllNodes(swatch and hasAnyAncestor(isDialog()))[3].performClick()
        rule.onNodeWithText("OK").performClick()
        rule.await { dbTags().isNotEmpty() }
        // The new tag is expected with uid 1 and the colour of palette entry 3, which is the
        // fourth swatch.
        assertEquals(listOf(TagDb(1, "Rent", palette[3].toArgb(), true, 0, false)), dbTags())
        // The tag made inside the transaction dialog stays after Cancel and is listed in settings.
        rule.onNodeWithText("Cancel").performClick()
        rule.openSettings()
        rule.await { rule.exists("Rent") }
    }
}
