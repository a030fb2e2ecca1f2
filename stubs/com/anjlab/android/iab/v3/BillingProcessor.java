// Stand-in for the anjlab in-app billing library, which needs the Play Store. It answers unpaid:
// a purchase fails and nothing is owned, unless a test's own call has marked the product as bought
// in the store. Answers reach the handler later on the main thread.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
  /** Products the account has bought in the store; only a test's call to setBoughtInStore adds one. */
  private static final Set<String> boughtInStore = new HashSet<>();

  private final IBillingHandler handler;
  private final Set<String> owned = new HashSet<>();
  private final Handler mainThread = new Handler(Looper.getMainLooper());

  public interface IBillingHandler {
    void onProductPurchased(String productId, TransactionDetails details);

    void onPurchaseHistoryRestored();

    void onBillingError(int errorCode, Throwable error);

    void onBillingInitialized();
  }

  private BillingProcessor(IBillingHandler handler) {
    this.handler = handler;
  }

  public static BillingProcessor newBillingProcessor(Context context, String licenseKey,
      IBillingHandler handler) {
    // Context and licenseKey are ignored here. The real library uses the key to verify purchase
    // signatures.
    return new BillingProcessor(handler);
  }

  /** For tests only: what the store holds for the account. */
  public static void setBoughtInStore(String productId, boolean bought) {
    if (bought) {
      boughtInStore.add(productId);
    } else {
      boughtInStore.remove(productId);
    }
  }

  public void initialize() {
    mainThread.post(handler::onBillingInitialized);
  }

  public boolean purchase(Activity activity, String productId) {
    if (!boughtInStore.contains(productId)) {
      // 1: the user cancelled, as the store answers when no payment is made.
      mainThread.post(() -> handler.onBillingError(1, null));
      return false;
    }
    owned.add(productId);
    mainThread.post(() -> handler.onProductPurchased(productId, new TransactionDetails()));
    return true;
  }

  public boolean loadOwnedPurchasesFromGoogle() {
    owned.addAll(boughtInStore);
    mainThread.post(handler::onPurchaseHistoryRestored);
    return true;
  }

  public boolean isPurchased(String productId) {
    return owned.contains(productId);
  }

  public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
    return false;
  }
}
