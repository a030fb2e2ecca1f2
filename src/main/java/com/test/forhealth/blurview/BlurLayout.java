/*
 * Draws a blurred, rounded snapshot of the sibling views stacked beneath it in its parent.
 * onAttachedToWindow starts the redraw runnable, which invalidates and reposts itself until
 * onDetachedFromWindow removes it. Each invalidation reaches onDraw, which calls blur() and paints
 * its small bitmap through a scaled shader. blur() draws the earlier siblings into that bitmap and
 * runs a separable box blur over its pixel array. The five attribute fields are read once in the
 * constructor and never change.
 */
package com.test.forhealth.blurview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.test.forhealth.R;

/**
 * Shows a blurred copy of the views that lie beneath it in its parent: they are drawn into a
 * bitmap downscaled by blk_downscaleFactor, blurred with blk_blurRadius and drawn back scaled up,
 * rounded by blk_cornerRadius, at blk_alpha, at most blk_fps times a second while attached.
 */
public class BlurLayout extends FrameLayout {
  /**
   * Fraction of the view's size used for the blur bitmap, 0.12 by default: a 1000 by 500 view
   * blurs a 120 by 60 bitmap.
   */
  private final float downscaleFactor;
  /**
   * Box half-width in downscaled pixels, 12 by default; a negative value is clamped to zero, and
   * zero skips blurring.
   */
  private final int blurRadius;
  private final float cornerRadius;
  private final float alpha;
  /**
   * Redraws per second, 60 by default, so the runnable reposts every 1000 / 60 = 16 ms; zero or
   * less stops after the first redraw.
   */
  private final int fps;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

  // Asks for a new frame, then again 1000 / fps ms later, until the view is detached.
  private final Runnable redraw = new Runnable() {
    @Override
    public void run() {
      invalidate();
      if (fps > 0) {
        postDelayed(this, 1000 / fps);
      }
    }
  };

  public BlurLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BlurLayout);
    downscaleFactor = a.getFloat(R.styleable.BlurLayout_blk_downscaleFactor, 0.12f);
    blurRadius = a.getInteger(R.styleable.BlurLayout_blk_blurRadius, 12);
    cornerRadius = a.getDimension(R.styleable.BlurLayout_blk_cornerRadius, 0);
    alpha = a.getFloat(R.styleable.BlurLayout_blk_alpha, 1f);
    fps = a.getInteger(R.styleable.BlurLayout_blk_fps, 60);
    a.recycle();
    // A ViewGroup skips onDraw by default, and without this call the blur would never be painted.
    setWillNotDraw(false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    post(redraw);
  }

  @Override
  protected void onDetachedFromWindow() {
    removeCallbacks(redraw);
    super.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    Bitmap blurred;
    try {
      blurred = blur();
    } catch (BlurKitException e) {
      // With no size yet, nothing is painted this frame, and the next scheduled invalidate tries
      // again.
      return;
    }
    BitmapShader shader = new BitmapShader(blurred, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Matrix scaleUp = new Matrix();
    // Stretches the small bitmap over the full view: 1000 / 120 is about 8.33, so each blurred
    // pixel covers about eight view pixels.
    scaleUp.setScale((float) getWidth() / blurred.getWidth(),
        (float) getHeight() / blurred.getHeight());
    shader.setLocalMatrix(scaleUp);
    paint.setShader(shader);
    // A blk_alpha of 0.9 becomes 230 out of 255.
    paint.setAlpha(Math.round(alpha * 255));
    canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
  }

  /** Draws the siblings before this view, downscaled, and blurs them with a three-pass box blur. */
  private Bitmap blur() throws BlurKitException {
    if (getWidth() <= 0 || getHeight() <= 0) {
      throw new BlurKitException("BlurLayout has no size to blur yet");
    }
    // Math.max keeps at least one pixel: a 5 px wide view at 0.12 gives round(0.6) = 1.
    int width = Math.max(1, Math.round(getWidth() * downscaleFactor));
    int height = Math.max(1, Math.round(getHeight() * downscaleFactor));
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas small = new Canvas(bitmap);
    // Scaling once here lets each sibling draw in full-size coordinates while landing in the small
    // bitmap.
    small.scale((float) width / getWidth(), (float) height / getHeight());
    ViewGroup parent = (ViewGroup) getParent();
    // Children that come before this view in the parent's order draw beneath it, so only those are
    // captured.
    for (int i = 0; i < parent.indexOfChild(this); i++) {
      View below = parent.getChildAt(i);
      if (below.getVisibility() != VISIBLE) {
        continue;
      }
      int saved = small.save();
      // A sibling at left 0 under this view at left 50 is drawn 50 units to the left, so the part
      // under this view starts at the origin.
      small.translate(below.getLeft() - getLeft(), below.getTop() - getTop());
      below.draw(small);
      small.restoreToCount(saved);
    }

    int[] pixels = new int[width * height];
    int[] buffer = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    int radius = Math.max(0, blurRadius);
    for (int pass = 0; pass < 3 && radius > 0; pass++) {
      // A horizontal then a vertical running box average, each channel apart, edges clamped.
      for (int direction = 0; direction < 2; direction++) {
        int lines = direction == 0 ? height : width;
        int length = direction == 0 ? width : height;
        int step = direction == 0 ? 1 : width;
        for (int line = 0; line < lines; line++) {
          int start = direction == 0 ? line * width : line;
          int[] sum = new int[4];
          // Seeds the window for position 0; indices outside the line clamp to its edge, so with
          // radius 12 the first pixel counts 13 times.
          for (int k = -radius; k <= radius; k++) {
            int p = pixels[start + Math.min(length - 1, Math.max(0, k)) * step];
            for (int c = 0; c < 4; c++) {
              sum[c] += (p >>> (c * 8)) & 0xFF;
            }
          }
          for (int k = 0; k < length; k++) {
            int value = 0;
            for (int c = 0; c < 4; c++) {
              // Each channel, alpha included, is divided by the window size, 25 for radius 12; a
              // sum is at most 255 × 25 = 6375.
              value |= (sum[c] / (2 * radius + 1)) << (c * 8);
            }
            buffer[start + k * step] = value;
            // Slides the window one step: the pixel leaving at k - radius is dropped and the one
            // entering at k + radius + 1 is added, both clamped to the line.
            int out = pixels[start + Math.max(0, k - radius) * step];
            int in = pixels[start + Math.min(length - 1, k + radius + 1) * step];
            for (int c = 0; c < 4; c++) {
              sum[c] += ((in >>> (c * 8)) & 0xFF) - ((out >>> (c * 8)) & 0xFF);
            }
          }
        }
        // The swap makes this sweep's output the next sweep's input, so the final result always
        // ends in pixels, which setPixels reads.
        int[] swap = pixels;
        pixels = buffer;
        buffer = swap;
      }
    }
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
  }
}
