/*
 * Shows the details screen for the supplement held in the companion's static selectedSupplement,
 * which a caller must set before this activity starts. onCreate builds detailsList from that
 * supplement, fills the header image and name, adds a footer holding a buy button and a YouTube
 * player, sets up the banner ad and schedules an interstitial. onResume then binds a fresh
 * DetailsAdapter to the ListView over the same list. The header, list, footer button and player
 * callback all read selectedSupplement at the moment they run.
 */
package com.test.forhealth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener
import com.google.android.youtube.player.YouTubePlayerView
import com.test.forhealth.adapters.DetailsAdapter
import com.test.forhealth.databinding.ActivityDetailsBinding
import com.test.forhealth.models.DetailsModel
import com.test.forhealth.models.DetailsTitle
import com.test.forhealth.models.Supplement
import com.test.forhealth.services.Interstitial
import com.test.forhealth.services.Utils

class DetailsActivity : YouTubeBaseActivity() {

    private lateinit var binding: ActivityDetailsBinding
    /**
     * Filled once in onCreate and never cleared, so each adapter that onResume builds shows the
     * same entries.
     */
    var detailsList: ArrayList<DetailsModel> = ArrayList()
    private val VIDEO_ID = "L0WGZSiOZsM"

    private val YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY"

    companion object {
        /**
         * Static, so it outlives any single activity instance and is shared by every
         * DetailsActivity.
         */
        var selectedSupplement: Supplement? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupList()
        setupHeader()
        // The footer is added once here; onResume only sets the adapter again.
        setupFooter()
        setupBanner()

        // Show the interstitial ad shortly after the screen opens.
        Handler().postDelayed({
            Interstitial.show(this)
        }, 500)
    }

    private fun setupBanner() {
        // Premium users get the banner view hidden and no ad request; everyone else gets an ad
        // loaded.
        val isPremium = Utils.isPremium()

        if (isPremium) {
            binding.bannerLayout.adView.visibility = View.GONE
            return
        }

        // The completion callback is empty, and loadAd is issued right away without waiting for
        // initialization to finish.
        MobileAds.initialize(this) {}
        val adView = binding.bannerLayout.adView
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    private fun setupHeader() {
        // Looks up a drawable whose name matches supplement.image; getIdentifier returns 0 when no
        // resource has that name. The !! requires selectedSupplement to be non-null at this point.
        val resourceId = resources.getIdentifier(
            selectedSupplement!!.supplement.image, "drawable",
            packageName
        )
        binding.itemImageView.setImageResource(resourceId)
        binding.supplementNameText.text = selectedSupplement?.name
    }

    override fun onResume() {
        super.onResume()

        setupAdapter()
    }

    private fun setupAdapter() {
        // A new adapter is created on every resume, but it wraps the same detailsList instance.
        val detailsAdapter = DetailsAdapter(this@DetailsActivity, detailsList)
        binding.detailsListView.isClickable = false
        binding.detailsListView.adapter = detailsAdapter
    }

    private fun setupList() {
        // When no supplement is selected, the list stays empty and only the footer appears in the
        // ListView.
        if (selectedSupplement != null) {
            // The order of these adds sets the display order: importance, symptoms, caution, right
            // dose, side effects, then where to find it.
            detailsList.add(
                DetailsModel(
                    DetailsTitle(
                        getString(R.string.importance),
                        R.drawable.ic_importance
                    ), selectedSupplement!!.importance, null
                )
            )
            detailsList.add(
                DetailsModel(
                    DetailsTitle(
                        getString(R.string.symptoms),
                        R.drawable.ic_symptoms
                    ),
                    selectedSupplement!!.symptoms, null
                )
            )
            detailsList.add(
                DetailsModel(
                    DetailsTitle(
                        getString(R.string.caution),
                        R.drawable.ic_caution
                    ), selectedSupplement!!.caution, null
                )
            )
            detailsList.add(
                DetailsModel(
                    DetailsTitle(
                        getString(R.string.right_dose),
                        R.drawable.ic_right_dose
                    ), selectedSupplement!!.right_dose, null
                )
            )
            detailsList.add(
                DetailsModel(
                    DetailsTitle(
                        getString(R.string.side_effects),
                        R.drawable.ic_side_effects
                    ),
                    selectedSupplement!!.side_effects, null
                )
            )

            // Unlike the other sections, this one passes an empty text and puts where_is in the
            // third argument.
            detailsList.add(
                DetailsModel(
                    DetailsTitle(
                        getString(R.string.where_is),
                        R.drawable.ic_where_is
                    ), "", selectedSupplement!!.where_is
                )
            )
        }
    }

    private fun setupFooter() {
        val footerView: View = layoutInflater.inflate(
            R.layout.buy_button,
            binding.detailsListView,
            false
        )
        // The footer is added in onCreate, before onResume sets the adapter. On older Android
        // versions, ListView needs footers added before setAdapter.
        binding.detailsListView.addFooterView(footerView)
        footerView.findViewById<Button>(R.id.buyButton).setOnClickListener {
            // selectedSupplement is read at click time, and the click does nothing when it or its
            // supplement is null.
            selectedSupplement?.supplement?.let { openLink(it.link) }
        }

        val youtubePlayerInt: OnInitializedListener = object : OnInitializedListener {
            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider?,
                youTubePlayer: YouTubePlayer?, b: Boolean
            ) {
                // The video id comes from the selected supplement, and a null supplement passes
                // null here.
                youTubePlayer?.cueVideo(
                    selectedSupplement?.supplement?.video_id
                )
                // cueVideo loads the video without starting it, so it stays cued until the user
                // plays it.
                youTubePlayer?.pause()
            }

            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider?,
                youTubeInitializationResult: YouTubeInitializationResult?
            ) {
                // Failure is only logged, and the player view stays uninitialized.
                Log.i("TAG", "jjjjj Failed $youTubeInitializationResult")
            }
        }
        // Initialization runs asynchronously; one of the listener's two callbacks fires later.
        footerView.findViewById<YouTubePlayerView>(R.id.playerYoutube)
            .initialize(YOUTUBE_API_KEY, youtubePlayerInt)
    }

    private fun openLink(link: String) {
        // The system resolves ACTION_VIEW on the parsed URI to an app that can show it, such as a
        // browser for a web link.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        startActivity(intent)
    }
}
