/*
 * Opens the about screen and checks that each link, icon or label, starts an ACTION_VIEW intent
 * for its page, read back from Robolectric's record of started activities. The e-mail link starts
 * nothing until the shadow package manager knows an activity handling ACTION_SENDTO with the
 * mailto scheme. After that it starts a SENDTO intent with the contact address in EXTRA_EMAIL.
 */
package com.selraro.ui.about

import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import com.selraro.AppDriver
import com.selraro.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @Test
    fun linksOpenTheirPagesAndMailOnlyWithAMailApp() {
        val app = AppDriver()
        app.drawer(R.id.menu_drawer_about)
        app.waitForScreen(R.id.nav_about)
        val started = shadowOf(app.activity)
        val links = mapOf(
            R.id.image_facebook_icon to "https://www.facebook.com/exampleapp", R.id.text_facebook_icon to "https://www.facebook.com/exampleapp",
            R.id.image_twitter_icon to "https://twitter.com/ExampleApp", R.id.text_twitter_icon to "https://twitter.com/ExampleApp",
            R.id.image_web_icon to "https://www.example-app.example", R.id.text_web_icon to "https://www.example-app.example",
        )
        for ((view, url) in links) {
            app.click(view)
            // nextStartedActivity takes the oldest recorded intent off the record, so each click
            // is matched with its own intent and none carry over.
            val intent = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }

        // No mail app: nothing is started.
        app.click(R.id.image_email_icon)
        assertNull(started.nextStartedActivity)

        val mailApp = ComponentName("org.example.mail", "org.example.mail.Compose")
        // The component is registered first so the intent filter can be attached to it; together
        // they let intent resolution find a mail app.
        shadowOf(app.activity.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(app.activity.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("mailto")
        })
        app.click(R.id.text_email_icon)
        val mail = started.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("contact@example-app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }
}
