package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC SDK's SpeechError: not the real SDK; an error code and its
 * description.
 */
public class SpeechError {
    private final int mErrorCode;
    private final String mDescription;

    public SpeechError(int errorCode, String description) {
        mErrorCode = errorCode;
        mDescription = description;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorDescription() {
        return mDescription;
    }
}
