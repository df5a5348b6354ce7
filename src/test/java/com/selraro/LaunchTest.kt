package com.selraro

import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launchShowsToolbarDrawerAndCategories() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.findViewById<MaterialToolbar>(R.id.toolbar))
        assertNotNull(activity.findViewById<DrawerLayout>(R.id.drawer_layout))
        assertNotNull(activity.findViewById(R.id.category_a_button))
        assertEquals(MyApp::class.java, RuntimeEnvironment.getApplication().javaClass)
    }
}
