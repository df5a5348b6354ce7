/*
 * Walks the drawer, the options menu and Up through one AppDriver. Logged out, the account,
 * history and evaluator items all land on the login screen, while library, about and exam category
 * open their own screens. After login the same three items open their real screens. Settings,
 * reached from the options menu, is then left with Up back to the screen it was opened from, and
 * the drawer stays closed.
 */
package com.selraro

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Test
    fun drawerItemsOptionsMenuAndUpOpenTheirScreens() {
        val app = AppDriver()
        val drawer = app.view<DrawerLayout>(R.id.drawer_layout)
        // Up on a top-level screen opens the drawer.
        assertTrue(app.activity.onSupportNavigateUp())
        // The drawer slides in frame by frame as it is drawn; Robolectric draws nothing, so the test pumps the frames.
        waitFor("the drawer to open") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }

        // Each pair is drawer item to expected screen; mapOf keeps insertion order, so the items
        // are tapped as listed and exam category comes last.
        val loggedOut = mapOf(
            R.id.menu_drawer_library to R.id.nav_library, R.id.menu_drawer_about to R.id.nav_about,
            R.id.menu_drawer_item_my_account to R.id.nav_login, R.id.menu_drawer_historic to R.id.nav_login,
            R.id.menu_drawer_evaluator to R.id.nav_login, R.id.menu_drawer_item_exam_category to R.id.nav_exam_category,
        )
        for ((item, screen) in loggedOut) {
            app.drawer(item)
            app.waitForScreen(screen)
            // Tapping an item closes the drawer by sliding it out; the loop waits for that so the
            // next tap does not start mid-slide.
            waitFor("the drawer to close") { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
        }

        app.login(AppDriver.newUser(), "secret1")
        val loggedIn = mapOf(
            R.id.menu_drawer_item_my_account to R.id.nav_my_account, R.id.menu_drawer_historic to R.id.nav_history,
            R.id.menu_drawer_evaluator to R.id.nav_statistics,
        )
        for ((item, screen) in loggedIn) {
            app.drawer(item)
            app.waitForScreen(screen)
        }

        assertTrue(shadowOf(app.activity).clickMenuItem(R.id.action_settings))
        app.waitForScreen(R.id.nav_settings_content)
        // Below the top level, Up goes back.
        assertTrue(app.activity.onSupportNavigateUp())
        app.waitForScreen(R.id.nav_statistics)
        assertEquals(false, drawer.isDrawerOpen(GravityCompat.START))
    }
}
