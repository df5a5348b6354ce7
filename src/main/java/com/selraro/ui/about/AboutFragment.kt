/*
 * Shows the about screen, records a screen view each time it resumes, and wires four contact
 * entries, each an icon and its label sharing one click listener. Three entries open a web address
 * through an ACTION_VIEW intent. The fourth builds a mailto compose intent and launches it only
 * when some activity resolves it. Listeners are set in onViewCreated, so the inflated layout must
 * contain all eight views or findViewById fails there.
 */
package com.selraro.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selraro.R
import com.selraro.analytics.TrackingUtil

class AboutFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume, so coming back from a browser or mail app opened here calls
        // trackScreen again.
        TrackingUtil(requireContext()).trackScreen(TrackingUtil.Screens.About)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val facebookIcon: ImageView = view.findViewById(R.id.image_facebook_icon)
        val facebookText: TextView = view.findViewById(R.id.text_facebook_icon)
        // Icon and label share one listener instance, so tapping either one opens the same page.
        val facebookListener = View.OnClickListener { openSocialMediaLink("https://www.facebook.com/exampleapp") }
        facebookIcon.setOnClickListener(facebookListener)
        facebookText.setOnClickListener(facebookListener)

        val twitterIcon: ImageView = view.findViewById(R.id.image_twitter_icon)
        val twitterText: TextView = view.findViewById(R.id.text_twitter_icon)
        val twitterListener = View.OnClickListener { openSocialMediaLink("https://twitter.com/ExampleApp") }
        twitterIcon.setOnClickListener(twitterListener)
        twitterText.setOnClickListener(twitterListener)

        val webIcon: ImageView = view.findViewById(R.id.image_web_icon)
        val webText: TextView = view.findViewById(R.id.text_web_icon)
        val webListener = View.OnClickListener { openSocialMediaLink("https://www.example-app.example") }
        webIcon.setOnClickListener(webListener)
        webText.setOnClickListener(webListener)

        val emailIcon: ImageView = view.findViewById(R.id.image_email_icon)
        val emailText: TextView = view.findViewById(R.id.text_email_icon)
        val emailListener = View.OnClickListener { sendEmail("contact@example-app.example") }
        emailIcon.setOnClickListener(emailListener)
        emailText.setOnClickListener(emailListener)
    }

    private fun openSocialMediaLink(link: String) {
        // ACTION_VIEW on the parsed link lets the system pick which installed app handles it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun sendEmail(email: String) {
        // SENDTO with a bare mailto data URI limits matches to email apps, and the recipient goes
        // in EXTRA_EMAIL as an array, the form that extra expects.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        // Only launch when a mail app is available to handle the intent
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }
}
