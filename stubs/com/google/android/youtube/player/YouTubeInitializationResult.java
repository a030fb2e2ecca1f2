// Stand-in for the YouTube Android Player API's failure reasons.
package com.google.android.youtube.player;

/**
 * Empty, unlike the API's set of failure reasons.
 */
public enum YouTubeInitializationResult {
}
