// Stand-in for com.mapbox.navigation.ui.voice.api (Mapbox Navigation SDK v2). No voice audio is fetched: the
// announcement text is handed on and spoken by Android's TextToSpeech.
package com.mapbox.navigation.ui.voice.api

import android.content.Context
import android.speech.tts.TextToSpeech
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.ui.voice.model.SpeechAnnouncement
import com.mapbox.navigation.ui.voice.model.SpeechError
import com.mapbox.navigation.ui.voice.model.SpeechValue
import com.mapbox.navigation.ui.voice.model.SpeechVolume
import java.util.Locale

class MapboxSpeechApi(context: Context, accessToken: String, language: String) {
    fun generate(voiceInstruction: VoiceInstructions, consumer: MapboxNavigationConsumer<Expected<SpeechError, SpeechValue>>) {
        val text = voiceInstruction.announcement()
        val announcement = SpeechAnnouncement(text.orEmpty(), voiceInstruction.ssmlAnnouncement(), null)
        consumer.accept(if (text.isNullOrEmpty()) ExpectedFactory.createError(SpeechError("The instruction has no announcement", null, announcement))
                        else ExpectedFactory.createValue(SpeechValue(announcement)))
    }

    fun clean(announcement: SpeechAnnouncement) { announcement.file?.delete() }

    fun cancel() {}
}

class MapboxVoiceInstructionsPlayer(context: Context, private val language: String) {
    constructor(context: Context, accessToken: String, language: String) : this(context, language)

    private var volume = 1f
    private var ready = false
    private val pending = ArrayList<String>()
    private val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        ready = status == TextToSpeech.SUCCESS
        if (ready) { tts.language = Locale(language); pending.forEach { speak(it) } }
        pending.clear()
    }

    /** Speaks the announcement (unless muted) and hands it back once queued. */
    fun play(announcement: SpeechAnnouncement, consumer: MapboxNavigationConsumer<SpeechAnnouncement>) {
        if (volume > 0f && announcement.announcement.isNotEmpty()) {
            if (ready) speak(announcement.announcement) else pending.add(announcement.announcement)
        }
        consumer.accept(announcement)
    }

    private fun speak(text: String) {
        tts.speak(text, TextToSpeech.QUEUE_ADD, android.os.Bundle().apply { putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, volume) }, text)
    }

    fun volume(state: SpeechVolume) {
        volume = state.level.coerceIn(0f, 1f)
        if (volume == 0f) tts.stop()
    }

    fun clear() { tts.stop() }

    fun shutdown() { tts.shutdown(); ready = false }
}
