/*
 * Robolectric tests for the details screen, each starting from resetApp's fresh state and reaching
 * details the way a user does. openDetails clicks a row of the main vitamins list, then builds
 * DetailsActivity from the intent that click recorded. The tests check the shown supplement, its
 * six info rows and its buy link. They also check that coming back adds the footer only once, the
 * blurred header's pixels, how often the interstitial appears, and that premium hides ads.
 */
package com.test.forhealth

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.google.android.youtube.player.YouTubePlayerView
import com.test.forhealth.blurview.BlurLayout
import com.test.forhealth.services.Interstitial
import com.test.forhealth.services.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class DetailsActivityTest {
  @Before
  fun setUp() = resetApp()

  /** Taps the vitamin at position in the main list and opens the details screen it asks for. */
  private fun openDetails(main: MainActivity, position: Int): ActivityController<DetailsActivity> {
    // performItemClick goes through the list's click listener, which records the started intent on
    // the main activity's shadow.
    shadowOf(main.findViewById<ListView>(R.id.vitaminsListView)).performItemClick(position)
    val intent = shadowOf(main).nextStartedActivity
    // setup() runs create through resume, then idle() runs posted work such as BlurLayout's first
    // redraw.
    return Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().also { idle() }
  }

  @Test
  fun detailsShowTheTappedSupplement() {
    val details = openDetails(startMain(), 0).get()
    assertEquals("Vitamin A", details.findViewById<TextView>(R.id.supplementNameText).text)
    val image = details.findViewById<ImageView>(R.id.itemImageView).drawable
    assertEquals(R.drawable.pr_a, shadowOf(image).createdFromResId)

    val list = details.findViewById<ListView>(R.id.detailsListView)
    // Subtracting footerViewsCount keeps the footer out of the rows read for title and content.
    val rows = (0 until list.adapter.count - list.footerViewsCount).map {
      val row = list.adapter.getView(it, null, list)
      row.findViewById<TextView>(R.id.titleText).text.toString() to
        row.findViewById<TextView>(R.id.contentText).text.toString()
    }
    assertEquals(
      listOf("Importance", "Symptoms of deficiency", "Caution", "Right dose", "Side effects", "Where to find it"),
      rows.map { it.first })
    assertEquals("Night blindness, dry eyes and skin, and more frequent infections.", rows[1].second)
    // trimEnd allows trailing whitespace after the last place.
    assertEquals("liver, carrots, sweet potatoes, spinach, eggs", rows[5].second.trimEnd())

    details.findViewById<View>(R.id.buyButton).performClick()
    val buy = shadowOf(details).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, buy.action)
    assertEquals("https://example.com/products/vitamin-a", buy.dataString)
    assertEquals("k3Qv8XbL2mT cued", details.findViewById<YouTubePlayerView>(R.id.playerYoutube).text)

    // A supplement with no places to find it shows that row empty.
    DetailsActivity.selectedSupplement = DetailsActivity.selectedSupplement!!.copy(where_is = arrayListOf())
    // Built with no intent, so the screen reads the edited static selectedSupplement left by the
    // first opening.
    val noPlaces = Robolectric.buildActivity(DetailsActivity::class.java).setup().get()
    val noPlacesList = noPlaces.findViewById<ListView>(R.id.detailsListView)
    val whereIs = noPlacesList.adapter.getView(5, null, noPlacesList)
    assertEquals("", whereIs.findViewById<TextView>(R.id.contentText).text.toString())
  }

  @Test
  fun footerIsAddedOnceWhenTheUserComesBack() {
    val controller = openDetails(startMain(), 1)
    // A full leave and return runs onStart and onResume again; the count checks below show no
    // second footer appeared.
    controller.pause().stop().restart().start().resume()
    idle()
    val list = controller.get().findViewById<ListView>(R.id.detailsListView)
    assertEquals(1, list.footerViewsCount)
    // Six info rows plus the one footer make 7.
    assertEquals(7, list.adapter.count)
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  fun headerShowsTheBlurredPictureBeneath() {
    val details = openDetails(startMain(), 2).get()
    val blur = details.findViewById<BlurLayout>(R.id.blurLayout)
    val bitmap = Bitmap.createBitmap(blur.width, blur.height, Bitmap.Config.ARGB_8888)
    // Draws directly instead of waiting for the redraw loop; GraphicsMode NATIVE makes the bitmap
    // hold real pixels.
    blur.draw(Canvas(bitmap))
    // nutrition.png is one solid colour: its blurred copy keeps it, drawn at blk_alpha 0.9.
    val pixel = bitmap.getPixel(blur.width / 2, blur.height / 2)
    val argb = listOf(230, 46, 125, 50)
    for ((i, shift) in listOf(24, 16, 8, 0).withIndex()) {
      // Shifts of 24, 16, 8 and 0 read alpha, red, green and blue, and each must be within 2 of
      // its expected value, which absorbs rounding from scaling and blending.
      assertEquals(argb[i].toFloat(), (pixel ushr shift and 0xFF).toFloat(), 2f)
    }

    // Without a size there is nothing to blur, and nothing is drawn.
    val unsized = BlurLayout(details, null)
    val empty = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
    unsized.draw(Canvas(empty))
    // A pixel nothing was drawn on reads as 0.
    assertEquals(0, empty.getPixel(1, 1))
  }

  @Test
  fun interstitialShowsOnEveryThirdOpenOnceLoaded() {
    val main = startMain()
    assertNotNull(Interstitial.mInterstitialAd)
    openDetails(main, 0)
    openDetails(main, 1)
    assertNotNull(Interstitial.mInterstitialAd)
    openDetails(main, 2)
    // The third open shows the loaded ad, and the field is left null.
    assertNull(Interstitial.mInterstitialAd)

    // Shown ads are not replaced until dismissed: the sixth open finds none, and the counter
    // waits for the next loaded ad, shown on the seventh.
    repeat(3) { openDetails(main, 0) }
    // Loads the next ad directly and idles, so its loaded callback lands before the seventh open.
    Interstitial.loadAd(main)
    idle()
    assertNotNull(Interstitial.mInterstitialAd)
    openDetails(main, 0)
    assertNull(Interstitial.mInterstitialAd)
  }

  @Test
  fun premiumUserSeesNoAdsOnDetails() {
    val main = startMain()
    // Premium is set after main has started and loaded an ad, so this covers premium being turned
    // on mid-session.
    Utils.setPremium(true)
    repeat(3) {
      val details = openDetails(main, 0).get()
      assertEquals(View.GONE, details.findViewById<View>(R.id.adView).visibility)
    }
    // No details open showed the ad, so it stays loaded even after three opens.
    assertNotNull(Interstitial.mInterstitialAd)
  }
}
