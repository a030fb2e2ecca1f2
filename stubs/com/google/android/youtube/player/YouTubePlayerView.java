// Stand-in for the YouTube Android Player API's view, which needs the YouTube app: it plays
// nothing and shows the video it holds. initialize answers later on the main thread with a
// player kept by this view.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {
  public YouTubePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTextColor(Color.WHITE);
    setGravity(Gravity.CENTER);
  }

  public void initialize(String apiKey, YouTubePlayer.OnInitializedListener listener) {
    YouTubePlayer player = new YouTubePlayer() {
      @Override
      public void cueVideo(String videoId) {
        setText(videoId + " cued");
      }

      @Override
      public void pause() {
        // A cued video is not playing, so there is nothing to pause.
      }
    };
    // Always succeeds with wasRestored false and ignores apiKey; the API can fail.
    new Handler(Looper.getMainLooper()).post(
        () -> listener.onInitializationSuccess(this, player, false));
  }
}
