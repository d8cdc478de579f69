/*
 * Checks whether the microphone can really be used. It opens an AudioRecord with the public static
 * settings, starts it, and reads one buffer. It returns true only if the recorder reaches
 * RECORDSTATE_RECORDING and the read returns a positive count; on any other outcome it releases
 * the recorder and returns false. The static settings are public and mutable, so changing them
 * changes every later check.
 */
package com.telravan.ksdr.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

public class CheckAudioPermissionUtils {

    public static int audioSource = MediaRecorder.AudioSource.MIC;
    // 设置音频采样率，44100是目前的标准，但是某些设备仍然支持22050，16000，11025
    public static int sampleRateInHz = 44100;
    // 设置音频的录制的声道CHANNEL_IN_STEREO为双声道，CHANNEL_IN_MONO为单声道
    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    // 音频数据格式:PCM 16位每个样本。保证设备支持。PCM 8位每个样本。不一定能得到设备支持。
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    public static int bufferSizeInBytes = 0;

    private static int mFrequence = 44100;
    private static int mChannelConfig = AudioFormat.CHANNEL_IN_MONO;
    private static int mAudioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    private int mPlayChannelConfig = AudioFormat.CHANNEL_OUT_STEREO;

    /**
     * 检测是否有录音权限
     */
    public static boolean isHasPermission() {
        bufferSizeInBytes = 0;
        // The size is worked out again on each call from the current static settings, so it always
        // matches the recorder opened next.
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz,
                channelConfig, audioFormat);
        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRateInHz,
                channelConfig, audioFormat, bufferSizeInBytes);
        //开始录制音频
        try {
            // A start failure is only logged; the recording-state check below decides the result.
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        Log.e("语音权限", "isHasPermission" + "权限：" + ((audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) ? "true" : "false"));
        // 根据开始录音判断是否有录音权限
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            return false;
        }
        //判断音频是否被占用
        //计算指定条件下所需缓冲区大小
        int bufferSize = AudioRecord.getMinBufferSize(mFrequence, mChannelConfig, mAudioEncoding);
        //数据的读取
        short[] buffer = new short[bufferSize];
        // A read count of zero or less is taken to mean the microphone is occupied or blocked, so
        // the method returns false.
        int audioRecordStatus = audioRecord.read(buffer, 0, buffer.length);
        Log.e("测试", "readSize = " + audioRecordStatus);
        if (audioRecordStatus > 0) {
            //录音可用
            audioRecord.stop();
            audioRecord.release();
            return true;
        } else {
            audioRecord.release();
            return false;
        }
    }

}
