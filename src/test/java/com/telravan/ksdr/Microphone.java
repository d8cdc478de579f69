/*
 * A Robolectric shadow of AudioRecord that replaces three native methods: the minimum buffer size,
 * starting a recording, and reading samples into a short array.
 */
package com.telravan.ksdr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioRecord;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's microphone, for every test (robolectric.properties names it): Robolectric's own
 * recorder gives a minimum buffer that isn't a whole number of stereo frames, so the app's
 * microphone check (CheckAudioPermissionUtils) throws. This one records while the app holds
 * RECORD_AUDIO and hears nothing when it doesn't.
 */
@Implements(AudioRecord.class)
public class Microphone {
    @Implementation
    protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
        // A tenth of a second of 16-bit samples per channel. At 44100 Hz stereo this gives 44100 /
        // 10 * 2 * 2 = 17640 bytes. That is always a whole number of 2-byte-per-channel frames.
        return sampleRate / 10 * channelCount * 2;
    }

    @Implementation
    protected int native_start(int syncEvent, int sessionId) {
        // Zero reports a successful start.
        return 0;
    }

    @Implementation
    protected int native_read_in_short_array(short[] audioData, int offset, int size, boolean blocking) {
        // Returning size claims every requested sample was read, though nothing is written into
        // the array; with the permission revoked the read returns 0 samples.
        return RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED ? size : 0;
    }
}
