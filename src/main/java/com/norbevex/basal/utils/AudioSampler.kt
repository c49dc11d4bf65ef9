package com.norbevex.basal.utils

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Records the microphone through AudioRecord as raw PCM into a file, and wraps such a file as WAV.
 * Built with Builder: sample rate, channel config and encoding as AudioFormat names them.
 */
class AudioSampler private constructor(private val sampleRate: Int, private val channel: Int, private val format: Int) {
    private val bufferSize = AudioRecord.getMinBufferSize(sampleRate, channel, format)
    private var audioRecord: AudioRecord? = null
    private var thread: Thread? = null

    @Volatile
    private var recording = false

    /** Starts writing the microphone's PCM to path on a thread of its own. */
    @SuppressLint("MissingPermission")
    fun startRecord(path: String) {
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channel, format, bufferSize)
        audioRecord = record
        record.startRecording()
        recording = true
        thread = Thread {
            FileOutputStream(path).use { out ->
                val buffer = ByteArray(bufferSize)
                while (recording) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) out.write(buffer, 0, read)
                }
            }
        }.apply { start() }
    }

    /** Stops and closes the recording, if one runs; the file is complete when this returns. */
    fun stopRecord() {
        recording = false
        thread?.join()
        thread = null
        audioRecord?.apply {
            stop()
            release()
        }
        audioRecord = null
    }

    fun release() = stopRecord()

    /** Writes pcm to wav behind a 44-byte WAV header; result tells whether it worked. */
    fun pcm2Wav(pcm: File, wav: File, result: (Boolean) -> Unit) {
        val written = try {
            val data = pcm.readBytes()
            val channels = if (channel == AudioFormat.CHANNEL_IN_MONO) 1 else 2
            val bits = if (format == AudioFormat.ENCODING_PCM_8BIT) 8 else 16
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
                .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
                .putInt(sampleRate).putInt(sampleRate * channels * bits / 8)
                .putShort((channels * bits / 8).toShort()).putShort(bits.toShort())
                .put("data".toByteArray()).putInt(data.size)
            wav.outputStream().use {
                it.write(header.array())
                it.write(data)
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
        result(written)
    }

    class Builder {
        private var sampleRate = 16000
        private var channel = AudioFormat.CHANNEL_IN_MONO
        private var format = AudioFormat.ENCODING_PCM_16BIT

        fun sampleRate(sampleRate: Int) = apply { this.sampleRate = sampleRate }

        fun channel(channel: Int) = apply { this.channel = channel }

        fun format(format: Int) = apply { this.format = format }

        fun create() = AudioSampler(sampleRate, channel, format)
    }
}
