package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for the iFlytek MSC SDK's SpeechRecognizer (cloud dictation): not the real SDK; there
 * is no microphone or speech service. A listening session hears only the text given to
 * {@link #setNextResult(String)} (before or during the session) and hands it to its listener on
 * the main looper as an iat JSON result; with no text given it reports nothing.
 */
public class SpeechRecognizer {
    /** Text the next (or the current) listening session hears; null when none was given. */
    private static String sNextResult;
    /** The recognizer whose session is listening now, if any. */
    private static SpeechRecognizer sListening;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RecognizerListener mListener;
    /** Bumped by every start, cancel and destroy, so callbacks of an older session are dropped. */
    private int mSession;

    /**
     * The context and InitListener are ignored; the real SDK reports initialization through the
     * listener's onInit.
     */
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return new SpeechRecognizer();
    }

    /**
     * Stand-in only (not in the real SDK): sets what the user "says". A session listening now gets
     * it at once, otherwise the next session started does.
     */
    public static void setNextResult(String text) {
        sNextResult = text;
        if (sListening != null && text != null) {
            sListening.deliverResult();
        }
    }

    /** Parameters (language, nbest...) are accepted and ignored. */
    public void setParameter(String key, String value) {
    }

    /**
     * Returns nothing, unlike the real SDK, which returns an error code. This stub never calls
     * onVolumeChanged, onError or onEvent.
     */
    public void startListening(final RecognizerListener listener) {
        mListener = listener;
        sListening = this;
        final int session = ++mSession;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (session == mSession) {
                    listener.onBeginOfSpeech();
                }
            }
        });
        if (sNextResult != null) {
            deliverResult();
        }
    }

    public boolean isListening() {
        return sListening == this;
    }

    /** Ends listening; a result already heard is still delivered, as with the real SDK. */
    public void stopListening() {
        if (sListening == this) {
            sListening = null;
        }
    }

    public void cancel() {
        stopListening();
        mSession++;
    }

    public void destroy() {
        cancel();
    }

    /** Ends the session with the text given, as one final iat result. */
    private void deliverResult() {
        final String json = "{\"sn\":1,\"ls\":true,\"ws\":[{\"bg\":0,\"cw\":[{\"w\":"
                + JSONObject.quote(sNextResult) + ",\"sc\":0}]}]}";
        sNextResult = null;
        sListening = null;
        final RecognizerListener listener = mListener;
        final int session = mSession;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (session == mSession) {
                    listener.onEndOfSpeech();
                    listener.onResult(new RecognizerResult(json), true);
                }
            }
        });
    }
}
