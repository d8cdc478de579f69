package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC SDK's RecognizerResult: not the real SDK; holds one dictation
 * (iat) result as JSON text.
 */
public class RecognizerResult {
    private final String mResultString;

    public RecognizerResult(String resultString) {
        mResultString = resultString;
    }

    public String getResultString() {
        return mResultString;
    }
}
