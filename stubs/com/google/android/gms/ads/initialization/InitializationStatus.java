// Stand-in for the Google Mobile Ads SDK's start-up status; it carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
