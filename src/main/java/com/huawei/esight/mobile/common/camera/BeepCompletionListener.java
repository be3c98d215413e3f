/*
 * Rewinds the beep player to position 0 when playback completes, so the next start plays the whole
 * sound.
 */
package com.huawei.esight.mobile.common.camera;

import android.media.MediaPlayer;

/**
 * Implements rewind to queue up another beep.
 */
class BeepCompletionListener implements MediaPlayer.OnCompletionListener {

    final MipcaActivityCapture activity;

    BeepCompletionListener(MipcaActivityCapture activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }
}
