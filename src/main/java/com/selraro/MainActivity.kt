/*
 * Hosts the app's navigation graph behind a toolbar and a side drawer, and sends drawer items and
 * the settings action to navigation destinations. onCreate first applies the first-launch locale.
 * It then inflates the layout and binds the toolbar and drawer to the nav controller. Because the
 * drawer's menu item IDs are not destination IDs, each item gets its own click listener that picks
 * the destination. The appBarConfiguration built in onCreate is read again by onSupportNavigateUp,
 * so up navigation depends on onCreate having run.
 */
package com.selraro

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.selraro.databinding.ActivityMainBinding
import com.selraro.ui.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var mainViewModel: MainViewModel

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On first launch this switches the app locale. AppCompat may recreate the activity to
        // apply it, and the flag saved in setLanguage keeps the next onCreate from switching
        // again.
        setLanguage()

        firebaseAnalytics = Firebase.analytics

        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)

        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_exam_category, R.id.nav_login,
                R.id.nav_my_account, R.id.nav_about,
                R.id.nav_history, R.id.nav_statistics,
                R.id.nav_library
            ), drawerLayout
        )
        // Passing drawerLayout in the configuration makes the toolbar show the drawer icon on the
        // top-level destinations instead of an up arrow.
        setupActionBarWithNavController(
            navController, appBarConfiguration
        )
        navView.setupWithNavController(navController)
        // The same item leads to two places: nav_my_account when isLoggedIn() is true, otherwise
        // nav_login.
        navView.menu.findItem(R.id.menu_drawer_item_my_account).setOnMenuItemClickListener {
            if (mainViewModel.isLoggedIn())
                navController.navigate(R.id.nav_my_account)
            else
                navController.navigate(R.id.nav_login)

            // Each listener closes the drawer itself and returns true to mark the click as
            // handled.
            drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
        navView.menu.findItem(R.id.menu_drawer_item_exam_category).setOnMenuItemClickListener {
            navController.navigate(R.id.nav_exam_category)
            drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
        navView.menu.findItem(R.id.menu_drawer_historic).setOnMenuItemClickListener {
            navController.navigate(R.id.nav_history)
            drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
        navView.menu.findItem(R.id.menu_drawer_about).setOnMenuItemClickListener {
            navController.navigate(R.id.nav_about)
            drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
        // The evaluator item opens the statistics destination.
        navView.menu.findItem(R.id.menu_drawer_evaluator).setOnMenuItemClickListener {
            navController.navigate(R.id.nav_statistics)
            drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
        navView.menu.findItem(R.id.menu_drawer_library).setOnMenuItemClickListener {
            navController.navigate(R.id.nav_library)
            drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
    }

    /**
     * A missing KEY_FIRST_OPEN reads as true, so a fresh install or cleared data forces pt-PT
     * once. After that, language changes come only from SettingsFragment. The flag is written with
     * apply(), which saves asynchronously.
     */
    private fun setLanguage() {
        val prefs = getSharedPreferences(PreferencesKeys.PREFS_NAME, MODE_PRIVATE)

        val isFirstOpen = prefs.getBoolean(PreferencesKeys.KEY_FIRST_OPEN, true)

        if (isFirstOpen) {
            // Set to Portuguese
            val lang = LocaleListCompat.forLanguageTags("pt-PT")
            AppCompatDelegate.setApplicationLocales(lang)

            // Save so this only happens once
            prefs.edit().putBoolean(PreferencesKeys.KEY_FIRST_OPEN, false).apply()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    /**
     * Only the settings action is handled here, by navigating to the settings screen. Any other
     * item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> {
                val navController = findNavController(R.id.nav_host_fragment_content_main)
                navController.navigate(R.id.nav_settings_content)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // On a top-level destination this opens the drawer; elsewhere it pops back. super is used
        // only when the nav controller handles neither.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
