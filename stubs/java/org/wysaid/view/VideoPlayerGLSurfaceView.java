// Stand-in for android-gpuimage-plus's video view (not served; its GL filters are native): plays the video with a MediaPlayer and passes frames through unfiltered; a mask shows as an overlay, a shot is the current frame.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.wysaid.nativePort.CGEFrameRenderer;

public class VideoPlayerGLSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /** Playback prepared. */
    public interface c {
        void playPrepared(MediaPlayer player);
    }

    /** A new player is made. */
    public interface d {
        void initPlayer(MediaPlayer player);
    }

    /** The mask is set. */
    public interface e {
        void setMaskOK(CGEFrameRenderer renderer);
    }

    /** The shot is taken (null when none could be). */
    public interface f {
        void takeShotOK(Bitmap bitmap);
    }

    private MediaPlayer player;
    private Uri uri;
    private d initCallback;
    private boolean fitFullView;
    private boolean surfaceReady;

    public VideoPlayerGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setPlayerInitializeCallback(d callback) {
        initCallback = callback;
    }

    public void setVideoUri(Uri uri, final c prepared, MediaPlayer.OnCompletionListener completion) {
        release();
        this.uri = uri;
        player = new MediaPlayer();
        if (initCallback != null) {
            initCallback.initPlayer(player);
        }
        player.setOnCompletionListener(completion);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                requestLayout();
                if (prepared != null) {
                    prepared.playPrepared(mp);
                }
            }
        });
        try {
            player.setDataSource(getContext(), uri);
            if (surfaceReady) {
                player.setDisplay(getHolder());
            }
            player.prepareAsync();
        } catch (Exception ex) {
            Log.e("VideoPlayerGLSurfaceView", "can't play " + uri, ex);
        }
    }

    /** Filters run in the native renderer; here frames pass through as they are. */
    public void setFilterWithConfig(String config) {
    }

    /**
     * Does nothing in this stub; in android-gpuimage-plus it changes how strongly the current
     * filter is applied.
     */
    public void setFilterIntensity(float intensity) {
    }

    /** true: stretch the video over the whole view; false: keep its aspect ratio. */
    public void setFitFullView(boolean fit) {
        fitFullView = fit;
        requestLayout();
    }

    public void setMaskBitmap(Bitmap mask, boolean userOrientation) {
        setMaskBitmap(mask, userOrientation, null);
    }

    /**
     * The mask becomes a view foreground instead of a texture in the library's GL renderer, and
     * the callback runs at once with a new renderer, not the view's own.
     */
    public void setMaskBitmap(Bitmap mask, boolean userOrientation, e callback) {
        setForeground(mask == null ? null : new BitmapDrawable(getResources(), mask));
        if (callback != null) {
            callback.setMaskOK(new CGEFrameRenderer());
        }
    }

    /**
     * Unlike the library, which reads back the rendered GL frame, this decodes a frame from the
     * file near the playback position, so no filter or mask shows in it.
     */
    public void takeShot(f callback) {
        Bitmap shot = null;
        if (uri != null && player != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(getContext(), uri);
                shot = retriever.getFrameAtTime(player.getCurrentPosition() * 1000L);
            } catch (RuntimeException ex) {
                Log.e("VideoPlayerGLSurfaceView", "no frame", ex);
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing left to free
                }
            }
        }
        callback.takeShotOK(shot);
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (fitFullView || player == null || player.getVideoWidth() == 0 || player.getVideoHeight() == 0) {
            return;
        }
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (w * player.getVideoHeight() > h * player.getVideoWidth()) {
            w = h * player.getVideoWidth() / player.getVideoHeight();
        } else {
            h = w * player.getVideoHeight() / player.getVideoWidth();
        }
        setMeasuredDimension(w, h);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
