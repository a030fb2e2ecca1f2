/*
 * Robolectric tests of the main screen and its navigation drawer, each starting from resetApp and
 * driving MainActivity as a user would. tapDrawerRow sends a real down-and-up touch to a drawer
 * row, while list rows are clicked through their shadows. Outgoing intents are read back from
 * Robolectric's record of started activities. Premium is checked both through the stored
 * preference and through the banner's visibility. Billing outcomes are set with
 * BillingProcessor.setBoughtInStore before a tap, and the last test feeds Services.getVitamins
 * substitute asset managers.
 */
package com.test.forhealth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.ApkAssets
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.anjlab.android.iab.v3.BillingProcessor
import com.test.forhealth.models.Supplement
import com.test.forhealth.models.Supplements
import com.test.forhealth.services.Interstitial
import com.test.forhealth.services.Services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  /**
   * A getter, so each use fetches the current test's application.
   */
  private val app get() = RuntimeEnvironment.getApplication()

  @Before
  fun setUp() = resetApp()

  private fun names(list: ListView) = (0 until list.adapter.count).map { (list.adapter.getItem(it) as Supplement).name }

  /**
   * Premium persists as remove_ads in the inAppPurchase_ preferences, and reads false when never
   * written.
   */
  private fun premiumStored() =
    app.getSharedPreferences("inAppPurchase_", Context.MODE_PRIVATE).getBoolean("remove_ads", false)

  private fun banner(main: MainActivity) = main.findViewById<View>(R.id.adView).visibility

  /**
   * Pops the next started intent recorded for the application.
   */
  private fun startedByApp(): Intent = shadowOf(app).nextStartedActivity

  @Test
  fun vitaminsListOpensDetailsOfTheTappedRow() {
    val main = startMain()
    assertEquals("Vitamins", main.supportActionBar!!.title)
    val list = main.findViewById<ListView>(R.id.vitaminsListView)
    assertEquals(listOf("Vitamin A", "Vitamin C", "Vitamin D"), names(list))
    shadowOf(list).performItemClick(1)
    assertEquals(DetailsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    assertEquals("Vitamin C", DetailsActivity.selectedSupplement!!.name)
  }

  @Test
  fun mineralsFromTheDrawerOpenTheirDetails() {
    val main = startMain()
    tapDrawerRow(main, 1)
    assertEquals("Minerals", main.supportActionBar!!.title)
    val list = main.findViewById<ListView>(R.id.metallicListView)
    assertEquals(listOf("Iron", "Calcium", "Magnesium"), names(list))
    shadowOf(list).performItemClick(2)
    assertEquals(DetailsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    assertEquals("Magnesium", DetailsActivity.selectedSupplement!!.name)
  }

  @Test
  fun drawerHighlightsTheShownListAndBackClosesItFirst() {
    val main = startMain()
    val rv = main.findViewById<RecyclerView>(R.id.navigation_rv)
    fun colour(position: Int) =
      rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.navigation_title).currentTextColor
    val highlight = ContextCompat.getColor(main, R.color.purple_500)
    assertEquals(highlight, colour(0))
    tapDrawerRow(main, 1)
    // Only the row of the list being shown keeps purple_500, and the row left behind turns black.
    assertEquals(listOf(highlight, Color.BLACK), listOf(colour(1), colour(0)))
    tapDrawerRow(main, 4)
    // Row 4 shares instead of showing a list, so the highlight stays on row 1.
    assertEquals(listOf(highlight, Color.BLACK), listOf(colour(1), colour(4)))

    val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
    // Passing false skips the opening animation, so the drawer is open at once.
    drawer.openDrawer(Gravity.START, false)
    main.onBackPressed()
    // Robolectric draws no frames: step the drawer's closing slide as each frame would.
    repeat(40) { idle(16); drawer.computeScroll() }
    assertFalse(drawer.isDrawerOpen(Gravity.START))
    // The first back closes the drawer instead of finishing, and only the second back finishes.
    assertFalse(main.isFinishing)
    main.onBackPressed()
    assertTrue(main.isFinishing)
  }

  @Test
  fun removeAdsKeepsPremiumOnlyWhenBoughtInTheStore() {
    val main = startMain()
    tapDrawerRow(main, 2)
    // Nothing is bought yet, so the purchase fails and neither the preference nor the banner
    // changes.
    assertFalse(premiumStored())
    assertEquals(View.VISIBLE, banner(main))

    BillingProcessor.setBoughtInStore("remove_ads", true)
    // The same tap now succeeds, and the billing answer posted to the main thread runs in
    // tapDrawerRow's final idle.
    tapDrawerRow(main, 2)
    assertTrue(premiumStored())
    assertEquals(View.GONE, banner(main))
  }

  @Test
  fun restoreGrantsPremiumOnlyForAnOwnedProduct() {
    val main = startMain()
    // Restoring with nothing owned stores no premium.
    tapDrawerRow(main, 3)
    assertFalse(premiumStored())

    BillingProcessor.setBoughtInStore("remove_ads", true)
    tapDrawerRow(main, 3)
    assertTrue(premiumStored())
    assertEquals(View.GONE, banner(main))
  }

  @Test
  fun purchaseCallbackCountsOnlyTheConfiguredOwnedProduct() {
    // Set before the start, so only a product other than remove_ads is owned in the store.
    BillingProcessor.setBoughtInStore("another_item", true)
    val main = startMain()
    tapDrawerRow(main, 3)
    main.onProductPurchased("another_item", null)
    // Even when named remove_ads, the callback grants nothing while that product is not owned, so
    // premium rests on ownership, not on the id passed in.
    main.onProductPurchased("remove_ads", null)
    assertFalse(premiumStored())
    assertEquals(View.VISIBLE, banner(main))
  }

  @Test
  fun shareSendsTheStoreLink() {
    tapDrawerRow(startMain(), 4)
    val chooser = startedByApp()
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals(Intent.ACTION_SEND, send.action)
    val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
    // Checks only that the message and the store link are contained, not the exact wording.
    assertTrue(text.contains(app.getString(R.string.share_message)))
    assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.test.forhealth"))
  }

  @Test
  fun otherAppsOpensTheStorePage() {
    tapDrawerRow(startMain(), 5)
    val intent = startedByApp()
    assertEquals(Intent.ACTION_VIEW, intent.action)
    assertEquals(app.getString(R.string.google_play_account), intent.dataString)
  }

  @Test
  fun twitterOpensTheAppWhenInstalledElseTheWeb() {
    val main = startMain()
    tapDrawerRow(main, 6)
    // With no app installed, the web address is used.
    assertEquals("http://twitter.com/forhealth.example", startedByApp().dataString)

    // Installing the package the app checks for switches the link to the app's own scheme.
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.twitter.android" })
    tapDrawerRow(main, 6)
    assertEquals("twitter://user?user_id=forhealth.example", startedByApp().dataString)
  }

  @Test
  fun contactUsWritesAMail() {
    tapDrawerRow(startMain(), 7)
    val intent = startedByApp()
    assertEquals(Intent.ACTION_SENDTO, intent.action)
    // schemeSpecificPart drops the mailto: scheme, leaving only the address.
    assertEquals("support@example.com", intent.data!!.schemeSpecificPart)
    assertEquals(app.getString(R.string.email_subject), intent.getStringExtra(Intent.EXTRA_SUBJECT))
  }

  @Test
  fun adsShowForANewUserAndPremiumIsReadBackAtStart() {
    val main = startMain()
    assertEquals(View.VISIBLE, banner(main))
    assertNotNull(Interstitial.mInterstitialAd)

    // Clears the static state set by the first start, so the second start sees only the stored
    // flag.
    resetApp()
    // commit writes synchronously, so the flag is in place before the next start reads it.
    app.getSharedPreferences("inAppPurchase_", Context.MODE_PRIVATE).edit().putBoolean("remove_ads", true).commit()
    val premium = startMain()
    assertEquals(View.GONE, banner(premium))
    // A premium start loads no interstitial.
    assertNull(Interstitial.mInterstitialAd)
  }

  @Test
  fun supplementsAreReadOnceAndCached() {
    // A file that is missing or not the expected JSON gives null, once, and is not cached.
    val malformed = File.createTempFile("assets", ".apk").apply { deleteOnExit() }
    // Builds a zip in APK layout whose assets/vitamins.json has the wrong shape.
    ZipOutputStream(malformed.outputStream()).use {
      it.putNextEntry(ZipEntry("assets/vitamins.json"))
      it.write("{\"vitamins\": 5}".toByteArray())
    }
    // loadFromPath opens the zip as an APK, so its assets entry is visible through this
    // AssetManager.
    val malformedAssets = AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(malformed.path)).build()
    // System assets hold no vitamins.json, which gives the missing-file case, and the zip gives
    // the malformed one.
    for (assets in listOf(Resources.getSystem().assets, malformedAssets)) {
      val results = mutableListOf<Supplements?>()
      Services.getVitamins(object : Activity() {
        // Services gets the chosen asset manager through this override.
        override fun getAssets() = assets
      }) { results.add(it) }
      // Expects exactly one callback, with null.
      assertEquals(listOf(null), results)
    }

    val main = startMain()
    var first: Supplements? = null
    var second: Supplements? = null
    Services.getVitamins(main) { first = it }
    Services.getVitamins(main) { second = it }
    assertEquals(3, first!!.metals.size)
    // The second call hands back the same object, so the file is parsed once until resetApp clears
    // the cache.
    assertSame(first, second)
  }
}
