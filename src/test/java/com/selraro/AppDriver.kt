package com.selraro

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import com.google.android.gms.measurement.AppMeasurementService
import org.robolectric.RuntimeEnvironment
import android.widget.EditText
import com.google.android.material.navigation.NavigationView
import com.selraro.api.ApiClient
import com.selraro.api.model.CreateAccountRequest
import kotlinx.coroutines.runBlocking
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration

/** Runs what the main looper has due, with one frame of the clock so that layout passes run. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))

/** Runs the main looper until the condition holds; network answers arrive from other threads. */
fun waitFor(what: String, seconds: Int = 10, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        idle()
        if (runCatching(condition).getOrDefault(false)) return
        assertTrue("Timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

/**
 * Starts the app as Android does, against the stand-in server, and drives it as a user would.
 */
class AppDriver {
    private val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        TestServer.url
        // What Android does at start and Robolectric leaves to the test: grant the manifest's permissions,
        // create its content providers, and bind the app's own measurement service when asked for it.
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, AppMeasurementService::class.java),
            Robolectric.setupService(AppMeasurementService::class.java).onBind(Intent("com.google.android.gms.measurement.START")))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /** The activity made again, as Android does when the screen turns. */
    fun recreate() {
        controller.recreate()
        idle()
    }

    val navController: NavController get() = activity.findNavController(R.id.nav_host_fragment_content_main)

    val destination: Int? get() = navController.currentDestination?.id

    val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(@IdRes id: Int): T = activity.findViewById(id)

    fun text(@IdRes id: Int): String = view<TextView>(id).text.toString()

    fun click(@IdRes id: Int) {
        assertTrue("view is disabled", view<View>(id).isEnabled)
        view<View>(id).performClick()
        idle()
    }

    fun waitForScreen(@IdRes id: Int) = waitFor("screen ${activity.resources.getResourceEntryName(id)}") {
        destination == id && fragment.view != null
    }

    fun type(@IdRes id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    /** Taps a drawer item, as the user does after opening the drawer. */
    fun drawer(@IdRes item: Int) {
        view<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        idle()
    }

    /** Fills in and sends the login screen's form. */
    fun signIn(user: String, password: String) {
        type(R.id.text_username_value, user)
        type(R.id.text_password_value, password)
        click(R.id.button_login)
    }

    /** Logs in through the drawer's "my account" and the login screen, and waits to be sent back. */
    fun login(user: String, password: String) {
        drawer(R.id.menu_drawer_item_my_account)
        waitForScreen(R.id.nav_login)
        signIn(user, password)
        waitFor("the login") { destination != R.id.nav_login }
    }

    /** The dialog on top, once it shows a view with this id. */
    fun dialogWith(@IdRes id: Int): Dialog {
        waitFor("a dialog with ${activity.resources.getResourceEntryName(id)}") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true
        }
        return ShadowDialog.getLatestDialog()
    }

    fun clickInDialog(@IdRes id: Int) {
        dialogWith(id).findViewById<View>(id).performClick()
        idle()
    }

    val options = listOf(R.id.option1_shape to R.id.option1, R.id.option2_shape to R.id.option2, R.id.option3_shape to R.id.option3)

    /** Answers the shown question: rightly, or with another visible option. */
    fun answer(right: Boolean) {
        val correct = AppDriver.rightAnswer(text(R.id.question))
        val (shape, _) = options.first { (shape, option) ->
            view<View>(shape).visibility == View.VISIBLE && (text(option) == correct) == right
        }
        click(shape)
    }

    fun startExam(category: Int) {
        click(category)
        waitForScreen(R.id.nav_exam_type_picker)
        click(R.id.test_type_exam_button)
        waitForScreen(R.id.nav_exam)
        waitFor("the first question") { text(R.id.paging) == "1/5" && ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    /** Takes a category B exam with this many mistakes (the first questions), lets time pass, and corrects it. */
    fun takeExam(mistakes: Int = 1, timeSpent: Duration = Duration.ZERO) {
        startExam(R.id.category_b_button)
        repeat(5) { answer(right = it >= mistakes) }
        shadowOf(Looper.getMainLooper()).idleFor(timeSpent)
        clickInDialog(R.id.correct_exam)
        waitForScreen(R.id.nav_exam_correction)
        waitFor("the correction") { text(R.id.result_text).isNotEmpty() }
    }

    companion object {
        private var users = 0

        /** Registers a new account on the server through the app's client; returns its login. */
        fun newUser(password: String = "secret1"): String {
            TestServer.url
            val login = "user${++users}_${System.nanoTime() % 100000}"
            runBlocking { ApiClient().createAccount(CreateAccountRequest("$login@example.org", "pt-pt", login, password)) }
            return login
        }

        private val bank = JsonParser.parseReader(AppDriver::class.java.getResourceAsStream("/stubs/bank.json")!!.reader())
            .asJsonObject.getAsJsonArray("questions").map { it.asJsonObject }

        /** The text of the right option of the bank question with this text, as a student who knows would pick. */
        fun rightAnswer(question: String): String {
            val q = bank.first { it["question"].asString == question }
            return q["option" + q["correct"].asString].asString
        }
    }
}
