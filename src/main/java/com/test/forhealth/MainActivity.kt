/*
 * Hosts the main screen: a toolbar and navigation drawer whose rows either swap between two
 * content fragments or start purchase, restore, share, other-apps, Twitter and mail actions, plus
 * a banner ad and in-app billing. onCreate builds the menu list before wiring navigation, the
 * banner, billing and the interstitial load. The menu list and the billing processor are shared
 * state that click handlers and billing callbacks read later. When the configured product is
 * bought or restored, the code calls Utils.itemPurchased and hides the banner.
 */
package com.test.forhealth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.test.forhealth.adapters.NavigationItemModel
import com.test.forhealth.adapters.NavigationRVAdapter
import com.test.forhealth.databinding.ActivityMainBinding
import com.test.forhealth.fragments.MetallicFragment
import com.test.forhealth.fragments.VitaminsFragment
import com.test.forhealth.services.ClickListener
import com.test.forhealth.services.Interstitial
import com.test.forhealth.services.RecyclerTouchListener
import com.test.forhealth.services.Utils

class MainActivity : AppCompatActivity(), BillingProcessor.IBillingHandler {

  private lateinit var binding: ActivityMainBinding
  private lateinit var billingProcessor: BillingProcessor

  private lateinit var adapter: NavigationRVAdapter
  private lateinit var items: ArrayList<NavigationItemModel>



  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    Utils.checkInAppStatus(this)

    // setupMenuItems must run first, because setupNavigation reads items for the first title and
    // highlight, and reading a lateinit list before it is assigned throws.
    setupMenuItems()
    setupNavigation()
    setupBanner()
    setupBilling()
    Interstitial.loadAd(this)

  }

  private fun setupBanner() {
    // When Utils.isPremium() is true, the banner is hidden and the ad SDK is neither initialized
    // nor asked for an ad. Otherwise a banner is requested, and its listener only logs success or
    // failure.
    val isPremium = Utils.isPremium()
    if (isPremium) {
      binding.bannerLayout.adView.visibility = View.GONE
      return
    }

    // The completion callback is empty, so the banner request below does not wait for
    // initialization to finish.
    MobileAds.initialize(this) {}
    val adView = binding.bannerLayout.adView
    adView.loadAd(AdRequest.Builder().build())

    adView.adListener = object : AdListener() {
      override fun onAdClicked() {}
      override fun onAdClosed() {}
      override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.i("TAG", "jjj loaded $adError")
      }

      override fun onAdLoaded() {
        Log.i("TAG", "jjj loaded")
      }
      override fun onAdOpened() {}
    }
  }

  /**
   * Passes this activity as the IBillingHandler, so results arrive in the overrides below. The
   * processor must exist before purchase, restore or onActivityResult read the lateinit field.
   */
  private fun setupBilling() {
    billingProcessor = BillingProcessor.newBillingProcessor(
            this,
            getString(R.string.monetize_licensing),
            this
    )
    billingProcessor.initialize()
  }

  private fun setupNavigation() {
    setSupportActionBar(binding.activityMainToolbar)
    findViewById<RecyclerView>(R.id.navigation_rv).layoutManager = LinearLayoutManager(this)
    findViewById<RecyclerView>(R.id.navigation_rv).setHasFixedSize(true)
    findViewById<RecyclerView>(R.id.navigation_rv).addOnItemTouchListener(
            RecyclerTouchListener(
                    this,
                    object : ClickListener {
                      override fun onClick(view: View, position: Int) {
                        // Positions index into items in the order built by setupMenuItems, so
                        // reordering that list needs the same change here; for example, the third
                        // row (position 2) starts the purchase flow.
                        when (position) {
                          0 -> supportFragmentManager.beginTransaction().replace(R.id.activity_main_content_id, VitaminsFragment()).commit()
                          1 -> supportFragmentManager.beginTransaction().replace(R.id.activity_main_content_id, MetallicFragment()).commit()
                          2 -> purchase()
                          3 -> restore()
                          4 -> Utils.shareApp(applicationContext)
                          5 -> Utils.otherApps(applicationContext)
                          6 -> Utils.openTwitter(applicationContext)
                          7 -> Utils.sendMail(applicationContext)
                        }
                        // Only positions 0 and 1 change the shown fragment, so only they move the
                        // highlight and the title; the others start a purchase, restore or external
                        // action.
                        if (position == 0 || position == 1) {
                          supportActionBar?.title = items.get(position).title
                          updateAdapter(position)
                        }

                        // The drawer closes 200 ms after the tap, once the chosen action has
                        // started. Positions outside 0..7 do nothing but still close it.
                        Handler().postDelayed({
                          binding.drawerLayout.closeDrawer(Gravity.START)
                        }, 200)
                      }
                    }))

    // At start, the first entry is shown: row 0 is highlighted, VitaminsFragment is loaded and the
    // title comes from items.
    updateAdapter(0)
    supportFragmentManager.beginTransaction().replace(R.id.activity_main_content_id, VitaminsFragment()).commit()
    supportActionBar?.title = items.get(0).title

    // Links the toolbar's drawer button to the drawer and hides the soft keyboard each time the
    // drawer finishes opening or closing.
    val toggle = object : ActionBarDrawerToggle(this, binding.drawerLayout, findViewById<Toolbar>(R.id.activity_main_toolbar), R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
      override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        try {
          val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          // When no view has focus, currentFocus!! throws and the catch skips the keyboard call.
          inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
          e.stackTrace
        }
      }

      override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        try {
          val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        } catch (e: Exception) {
          e.stackTrace
        }
      }
    }
    binding.drawerLayout.addDrawerListener(toggle)
    toggle.syncState()
  }

  /**
   * A new adapter is built on each call because the highlighted position reaches it only through
   * its constructor.
   */
  private fun updateAdapter(highlightItemPos: Int) {
    adapter = NavigationRVAdapter(items, highlightItemPos)
    findViewById<RecyclerView>(R.id.navigation_rv).adapter = adapter
    adapter.notifyDataSetChanged()
  }

  /**
   * Each entry pairs an icon with a title string, and the list order fixes the position numbers
   * that setupNavigation handles.
   */
  private fun setupMenuItems() {
    items = arrayListOf(
            NavigationItemModel(R.drawable.ic_vitamin, getString(R.string.menu_my_vitamins)),
            NavigationItemModel(R.drawable.ic_metallic, getString(R.string.menu_my_metals)),
            NavigationItemModel(R.drawable.ic_remove_ads, getString(R.string.remove_ad)),
            NavigationItemModel(R.drawable.ic_restore, getString(R.string.restore)),
            NavigationItemModel(R.drawable.ic_share, getString(R.string.share)),
            NavigationItemModel(R.drawable.ic_apps, getString(R.string.other_apps)),
            NavigationItemModel(R.drawable.ic_twitter, getString(R.string.twitter)),
            NavigationItemModel(R.drawable.ic_email, getString(R.string.contact_us))
    )
  }

  /**
   * Back first closes an open drawer, then pops a back stack entry if there is one, and only then
   * falls through to the default behaviour.
   */
  override fun onBackPressed() {
    if (binding.drawerLayout.isDrawerOpen(Gravity.START)){
      binding.drawerLayout.closeDrawer(Gravity.START)
    } else if (supportFragmentManager.backStackEntryCount > 0){
      supportFragmentManager.popBackStack()
    } else {
      super.onBackPressed()
    }
  }



  // In APP
  private fun purchase() {
    // Starts the purchase flow for the product ID resource, and the outcome is delivered to the
    // handler callbacks below.
    billingProcessor.purchase(this, getString(R.string.product_id))
  }

  private fun restore() {
    billingProcessor.loadOwnedPurchasesFromGoogle()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // handleActivityResult returns true when the billing library consumed this result, so only
    // other results reach the default handler.
    if (!billingProcessor.handleActivityResult(requestCode, resultCode, data))
      super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onProductPurchased(productId: String, details: TransactionDetails?) {
    Log.i("", "purchased")
    // Both checks must pass: a callback for another product, or one the processor does not record
    // as purchased, leaves the ads shown.
    if (productId != getString(R.string.product_id) || !billingProcessor.isPurchased(productId)) {
      return
    }
    Utils.itemPurchased(this)
    binding.bannerLayout.adView.visibility = View.GONE
  }

  override fun onPurchaseHistoryRestored() {
    Log.i("", "restored")
    if (!billingProcessor.isPurchased(getString(R.string.product_id))) {
      return
    }
    Utils.itemPurchased(this)
    binding.bannerLayout.adView.visibility = View.GONE

  }

  /**
   * Errors are only logged, and the UI and premium state stay as they were.
   */
  override fun onBillingError(errorCode: Int, error: Throwable?) {
    Log.i("", "purchase failed $error")
  }

  override fun onBillingInitialized() {
    Log.i("", "initialized")

  }
  // In App



}
