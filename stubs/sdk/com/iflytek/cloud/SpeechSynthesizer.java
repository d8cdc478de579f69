package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the iFlytek MSC SDK's SpeechSynthesizer (cloud TTS): not the real SDK; nothing is
 * spoken. Asked to speak, it reports begin and then completion (no error) to its listener on the
 * main looper; stopping or destroying drops the callbacks still pending.
 */
public class SpeechSynthesizer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Bumped by every start and stop, so callbacks of an older session are dropped. */
    private int mSession;
    private boolean mSpeaking;

    /**
     * The InitListener is never called here, while the real SDK reports its initialization result
     * to it through onInit.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer();
    }

    /** Parameters (volume...) are accepted and ignored. */
    public void setParameter(String key, String value) {
    }

    public void startSpeaking(String text, final SynthesizerListener listener) {
        final int session = ++mSession;
        mSpeaking = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (session == mSession) {
                    listener.onSpeakBegin();
                }
            }
        });
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (session == mSession) {
                    mSpeaking = false;
                    listener.onCompleted(null);
                }
            }
        });
    }

    public boolean isSpeaking() {
        return mSpeaking;
    }

    public void stopSpeaking() {
        mSession++;
        mSpeaking = false;
    }

    public void destroy() {
        stopSpeaking();
    }
}
