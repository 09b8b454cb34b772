// Stand-in for the Aliyun player SDK, written for this project from the app's calls; not the original.
// Plays URL sources with android.media.MediaPlayer. VidAuth sources need Aliyun's VOD service,
// which is not rebuilt: preparing one reports an error through the error listener.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

/**
 * A player over MediaPlayer. start() before the source is prepared plays as soon as it is, as
 * does setAutoPlay(true). While playing, the info listener gets CurrentPosition every 500 ms.
 * States passed to the state listener: 0 idle, 1 initialized, 2 prepared, 3 started, 4 paused,
 * 5 stopped, 6 completion, 7 error.
 */
public class AliPlayer implements IPlayer {
    /** Error code reported for a VidAuth source. */
    private static final int ERROR_VOD_UNAVAILABLE = -1;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mp = new MediaPlayer();
    private String uri;
    private VidAuth vidAuth;
    private SurfaceHolder holder;
    private Surface surface;
    private boolean prepared, wantStart, autoPlay, loop, mute;
    private PlayerConfig config = new PlayerConfig();
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnVideoSizeChangedListener onVideoSize;
    private OnRenderingStartListener onRendering;
    private OnLoadingStatusListener onLoading;
    private OnSeekCompleteListener onSeek;
    private OnStateChangedListener onState;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mp == null || !prepared || !mp.isPlaying()) return;
            if (onInfo != null) onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, mp.getCurrentPosition()));
            handler.postDelayed(this, 500);
        }
    };

    AliPlayer(Context context) {
        this.context = context.getApplicationContext();
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer m) {
                prepared = true;
                state(2);
                if (onPrepared != null) onPrepared.onPrepared();
                if (autoPlay || wantStart) start();
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer m) {
                state(6);
                if (onCompletion != null) onCompletion.onCompletion();
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer m, int what, int extra) {
                prepared = false;
                error(what, "MediaPlayer error " + what + " (" + extra + ")");
                return true;
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer m, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onRendering != null) onRendering.onRenderingStart();
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && onLoading != null) onLoading.onLoadingBegin();
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && onLoading != null) onLoading.onLoadingEnd();
                return false;
            }
        });
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer m, int width, int height) {
                if (onVideoSize != null) onVideoSize.onVideoSizeChanged(width, height);
            }
        });
        mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer m) {
                if (onSeek != null) onSeek.onSeekComplete();
            }
        });
    }

    public void setDataSource(UrlSource source) {
        uri = source.getUri();
        vidAuth = null;
    }

    public void setDataSource(VidAuth source) {
        vidAuth = source;
        uri = null;
    }

    public void prepare() {
        if (mp == null) return;
        handler.removeCallbacks(tick);
        mp.reset();
        prepared = false;
        wantStart = false;
        state(0);
        if (vidAuth != null) {
            final String vid = vidAuth.getVid();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    error(ERROR_VOD_UNAVAILABLE, "VidAuth source " + vid + " needs the Aliyun VOD service, which this build does not include");
                }
            });
            return;
        }
        if (uri == null) return;
        try {
            mp.setDataSource(context, Uri.parse(uri));
            if (holder != null) mp.setDisplay(holder);
            else if (surface != null) mp.setSurface(surface);
            mp.setLooping(loop);
            setMute(mute);
            state(1);
            mp.prepareAsync();
        } catch (Exception e) {
            error(MediaPlayer.MEDIA_ERROR_IO, "Cannot open " + uri + ": " + e);
        }
    }

    /** Opens the current source again and plays it if it was playing or about to. */
    public void reload() {
        if (mp == null || (uri == null && vidAuth == null)) return;
        boolean play = wantStart || (prepared && mp.isPlaying());
        prepare();
        wantStart = play;
    }

    public void start() {
        if (mp == null) return;
        if (!prepared) {
            wantStart = true;
            return;
        }
        mp.start();
        state(3);
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void pause() {
        wantStart = false;
        if (mp == null || !prepared || !mp.isPlaying()) return;
        mp.pause();
        state(4);
    }

    /** Stops playback, or drops a source still being prepared. */
    public void stop() {
        wantStart = false;
        if (mp == null) return;
        handler.removeCallbacks(tick);
        if (prepared) mp.stop();
        else mp.reset();
        prepared = false;
        state(5);
    }

    public void release() {
        if (mp == null) return;
        handler.removeCallbacksAndMessages(null);
        mp.release();
        mp = null;
        prepared = false;
    }

    public void seekTo(long ms) {
        if (mp != null && prepared) mp.seekTo((int) ms);
    }

    public long getDuration() {
        return mp != null && prepared ? mp.getDuration() : 0;
    }

    public void setDisplay(SurfaceHolder holder) {
        this.holder = holder;
        surface = null;
        if (mp != null) mp.setDisplay(holder);
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        holder = null;
        if (mp != null) mp.setSurface(surface);
    }

    /** MediaPlayer draws every frame itself, so there is nothing to redraw. */
    public void redraw() {
    }

    /** The video fills the surface it is given; its view decides the shape. */
    public void setScaleMode(ScaleMode mode) {
    }

    /** MediaPlayer picks its own decoder. */
    public void enableHardwareDecoder(boolean enable) {
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mp != null && prepared) mp.setLooping(loop);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (mp != null) mp.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        onVideoSize = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRendering = l;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoading = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeek = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onState = l;
    }

    /** There are no track switches over MediaPlayer, so this listener is never called. */
    public void setOnTrackChangedListener(OnTrackChangedListener l) {
    }

    /** The app takes no snapshots, so this listener is never called. */
    public void setOnSnapShotListener(OnSnapShotListener l) {
    }

    private void state(int s) {
        if (onState != null) onState.onStateChanged(s);
    }

    private void error(int code, String msg) {
        handler.removeCallbacks(tick);
        state(7);
        if (onError != null) onError.onError(new ErrorInfo(code, msg));
    }
}
