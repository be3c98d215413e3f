/*
 * Barcode capture screen. It opens the shared CameraManager once the preview surface exists and
 * creates a DecodeHandler. On a decoded result it beeps and vibrates, passes non-empty text to
 * onDecodeResult, and finishes. An InactivityTimer started in onCreate posts the decode code to
 * this activity's handler after 60 seconds, which leads to onInactivityTimeout. onPause stops
 * decoding and releases the camera; onResume reopens it, either directly or through
 * surfaceCreated.
 */
package com.huawei.esight.mobile.common.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.Result;
import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.Ids;
import com.huawei.esight.mobile.common.Layout;
import com.huawei.esight.mobile.common.Strings;
import com.huawei.esight.mobile.common.camera.decode.DecodeHandler;
import com.huawei.esight.mobile.common.framework.activity.BaseActivity;
import com.huawei.esight.mobile.common.util.AppUtils;

import java.io.IOException;

public class MipcaActivityCapture extends BaseActivity
        implements SurfaceHolder.Callback {
    /**
     * Sets the title shown above the preview.
     *
     * @param text The text to be displayed.
     */
    protected void setTitleText(String text) {
        // The title is read only in onCreate. Subclasses must set it before calling
        // super.onCreate, or the text view keeps the old value.
        title = text;
    }

    private static final long VIBRATE_DURATION = 200L;


    /**
     * Receives the timeout message that ActivityTimeoutTask posts.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new CaptureHandler(this);

    /**
     * CaptureHandler stops it directly. It is null until the camera opens, and it is null again
     * after onPause.
     */
    DecodeHandler decodeThread;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed. onResume uses it to choose between opening
     * the camera now and waiting for the surface.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * True means the next torch tap turns the torch on; the flag flips on every tap.
     */
    private boolean torchOn = true;
    private String title;

    /**
     * CaptureHandler compares incoming message codes with this value, 1.
     */
    public int getDecodeMessage() {
        return DECODE_MESSAGE;
    }

    private static final int DECODE_MESSAGE = 1;

    /**
     * Called when a code has been decoded.
     */
    public void handleDecode(Result rawResult) {
        // Restarts the 60-second countdown, although finish follows.
        inactivityTimer.startTimer();
        playBeepAndVibrate();
        // An empty result shows a toast, and onDecodeResult is not called.
        if (rawResult.getText().equals("")) {
            Toast.makeText(MipcaActivityCapture.this, "Scan failed!",
                    Toast.LENGTH_SHORT).show();
        } else {
            onDecodeResult(rawResult);
        }
        // The screen closes after every decode, whether or not it succeeded.
        finish();
    }

    /**
     * Called from handleDecode with a result whose text is not empty.
     * @param rawResult
     */
    protected void onDecodeResult(Result rawResult) {
    }

    /**
     * Called when the inactivity timer has expired and decoding has been stopped.
     * @param activity
     */
    protected void onInactivityTimeout(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.capture);
        viewfinderView = (ViewfinderView) findViewById(Ids.viewfinder_view);
        //返回键关闭并释放资源
        findViewById(Ids.back).setOnClickListener(this);
        ((TextView) findViewById(Ids.title)).setText(title);
        View torchBtn = findViewById(Ids.torch);
        torchBtn.setVisibility(View.VISIBLE);
        torchBtn.setOnClickListener(this);
        hasSurface = false;
        // The countdown starts here, not when the camera opens.
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(Ids.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // With the surface already present, the camera opens at once; otherwise surfaceCreated
        // opens it.
        if (hasSurface) {
            openCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes turn the beep off for this resume.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        // Vibration is re-enabled on every resume, whatever the ringer mode.
        vibrate = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that openCamera builds a new DecodeHandler on the next resume.
        if (decodeThread != null) {
            decodeThread.stop();
            decodeThread = null;
        }
        CameraManager.getInstance(EsightApplication.getInstance()).closeDriver();
    }

    @Override
    protected void onDestroy() {
        // The timer's executor is shut down here, so startTimer cannot be used after this point.
        inactivityTimer.stopTimer();
        super.onDestroy();
    }

    private void openCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.getInstance(EsightApplication.getInstance()).openDriver(surfaceHolder);
        } catch (RuntimeException e) {
            AppUtils.showToast(EsightApplication.getInstance().getApplicationContext(),
                    getString(Strings.camera_open_failed), 5000);
            return;
        }
        if (decodeThread == null) {
            decodeThread = new DecodeHandler(this);
        }
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A repeated surfaceCreated does not open the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is reset; onPause is what releases the camera.
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    private void initBeepSound() {
        // The player is built once and reused across resumes. If the beep cannot be loaded,
        // mediaPlayer stays null and later decodes only vibrate.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(completionListener);
            try {
                mediaPlayer.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.beep));
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener completionListener = new BeepCompletionListener(this);

    private void playBeepAndVibrate() {
        // Skips the sound when the ringer mode turned the beep off or the player failed to load.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * Returns null while no decoder is running.
     */
    public Handler getDecodeHandler() {
        return decodeThread;
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void onClick(View v) {
        if (Ids.back == v.getId()) {
            this.finish();
        } else if (Ids.torch == v.getId()) {
            toggleTorch();
        }
    }

    private void toggleTorch() {
        // The torch starts off with torchOn true, so the first tap turns the torch on.
        if (torchOn) {
            torchOn = false;
            CameraManager.getInstance(EsightApplication.getInstance()).setTorchOn();
        } else {
            torchOn = true;
            CameraManager.getInstance(EsightApplication.getInstance()).setTorchOff();
        }
    }
}
