/*
 * Runs a voice-training session with the Hhs speech SDK. It plays a spoken prompt, listens on a
 * background thread, and stores one utterance per prompt in utts until all fifteen are collected,
 * then adapts the speaker profile and saves it. The listening thread passes each utterance through
 * pendingUtt to onSpeech, which runs on the Handler's thread. onSpeech does the work for that step
 * and calls promptNext, which publishes the next prompt number and text on the ReplaySubject and
 * plays its wave file. onMic starts or stops a session, and the final outcome is published with -1
 * as the number.
 */
package com.jalbenix.barracuda.service.services

import android.os.Handler
import android.util.Log
import com.handheldspeech.sdk.Hhs
import io.reactivex.subjects.ReplaySubject
import java.util.Arrays
import kotlin.Pair

/**
 * The constructor must run on a thread with a Looper, because the no-argument Handler binds to the
 * current thread's Looper and onSpeech is later posted to it.
 */
class HhsTrainer(user : Long, resDir : String, userStr : String,
                 docDir : String, speechTrainerNotifier: ReplaySubject<Pair<Int, String>>) {

    private val logTag = "HhsTrainer"

    private var userId : Long = 0
    private var resDir = ""
    private var docDir = ""
    /**
     * One utterance handle per prompt, sized to prompts.size. A 0 entry marks an empty slot, which
     * undo and the save-time adapt loop rely on.
     */
    var utts : LongArray? = null
    var wasDoubleModels = false

    /**
     * Index of the next prompt to fill, which is also the count of utterances collected so far.
     * onSpeech increments it before its step checks, so value 3 means the third utterance has just
     * arrived.
     */
    var uttI : Int = 0
    var lastUtt : Long = 0
    /**
     * Hands an utterance from the listening thread to onSpeech on the handler thread. onSpeech
     * reads it and then resets it to 0.
     */
    private var pendingUtt : Long = 0
    var constructed : Boolean = false
    var micIsOn : Boolean = false
    private var micThread: Thread? = null
    private var pitchOffset : Int = 0

    /**
     * Set only while onMic has a session open. promptNext publishes prompt text only when this is
     * true.
     */
    private var prompting = false
    private val notifier : ReplaySubject<Pair<Int, String>>
    private var handler : Handler? = null

    private val bufferSize : Short = 512
    /**
     * The number of leading utterances used for the first batch adapt and the repeated adapt
     * passes. With 8, these are indices 0 to 7, the prompts before the command phrases that
     * getCommands returns.
     */
    var constructIndex = 8

    companion object {
        const val TRAINING_COMPLETED = "complete"
        const val TRAINING_INTERRUPTED = "interrupted"
        const val TRAINING_FAILED = "failed"

        /**
         * There are 15 prompts, so promptNext reports them as numbers 1 to 15.
         */
        val prompts = arrayOf(
            "zero 1 2 3 4",
            "5 6 7 8 9",
            "zero 1 2 3 4 5 6 7 8 9",
            "a good chuckle",
            "sing 'n shout again",
            "embrace no further",
            "adam's jolly decision",
            "happy new year",
            "rever delete hazard",
            "rever mute hazard",
            "rever record weather hazard",
            "rever record obstacle hazard",
            "rever record surface hazard",
            "rever record hazard",
            "rever bookmark hazard")

        /**
         * There are 16 files, one more than the prompts. Entry 0 plays only before the first
         * prompt, so prompt uttI uses wavFiles[uttI+1].
         */
        val wavFiles = arrayOf("st_ii.wav",
            "st_00.wav",
            "st_01.wav",
            "st_02.wav",
            "st_03.wav",
            "st_04.wav",
            "st_05.wav",
            "st_06.wav",
            "st_07.wav",
            "st_08.wav",
            "st_09.wav",
            "st_10.wav",
            "st_11.wav",
            "st_12.wav",
            "st_13.wav",
            "st_14.wav")
    }

    init{
        initialize(user, resDir, userStr, docDir)
        this.notifier = speechTrainerNotifier
        handler = Handler()

    }

    /**
     * The mic thread calls this repeatedly. res[0] is a new utterance handle, and a negative
     * res[1] clears micIsOn, which ends the thread's loop.
     */
    private fun listen() {
        // listen flags differ depending on whether the commands are loaded yet
        val res = Hhs.listen(if(!constructed) 4290 else 194)
        if(0L != res[0]) {
            pendingUtt = res[0]
            handler?.post {
                onSpeech()
            }
        }
        else if(res[1] < 0)
            micIsOn = false
        return
    }

    /**
     * Only utterances that arrive while slots remain are stored. Any extra utterance is deleted.
     * Every path that does not return early ends in promptNext.
     */
    private fun onSpeech() {
        var utt = pendingUtt
        pendingUtt = 0
        Log.d(logTag, "new utt = " + utt)
        if(0L != utt) {
            when {
                uttI >= utts!!.size -> { // delete extraneous utterances
                    //Already got needed utts
                    Hhs.deleteUtt(utt)
                }
                else -> {
                    Hhs.setPrompt(utt, prompts[uttI])
                    // uttI is incremented here, so both when blocks below test the new count and
                    // not the slot index just filled.
                    utts!![uttI++] = utt
                    when (uttI) {
                        0 -> {
                            val username = resDir + "newuser.usr"
                            if (!Hhs.loadUser(userId, username)) {
                                Hhs.logMsg("Couldn't load: ", username)
                                Log.d(logTag, "Could not load $username")
                                onStop()
                            }
                            Hhs.setSignalProcessing(userId, true)
                        }
                        //Second to last utt
                        utts!!.size-1 -> {
                            //Lower prune threshold from the 320 set in onMic
                            Hhs.setPruneThresh(280)
                        }
                    }
                    when (uttI) {
                        in 1..2 -> //Set gain
                            Hhs.setBestInputGain(utt)
                        // The third utterance selects the speaker model. The listening thread is
                        // stopped first, then the template user is reloaded. The best match is
                        // then taken from that user and up to three bundled user files. If no
                        // match is found, or the chosen pitch falls outside 46 to 86, the
                        // utterance is undone so the prompt is repeated.
                        3 -> {
                            stopMic()
                            //load new user and sig processing
                            val username = resDir + "newuser.usr"
                            if (!Hhs.loadUser(userId, username)) {
                                Hhs.logMsg("Couldn't load: ", username)
                                Log.d(logTag, "Could not load $username")
                                onStop()
                            }
                            Hhs.setSignalProcessing(userId, true)
                            wasDoubleModels = Hhs.singleModels(userId)
                            var retUser = Hhs.pickUserAndPitch(utt, userId, 0)
                            if (retUser == 0L) { // picker failed
                                undo()
                                Log.d(logTag, "onUndo() => return")
                                return
                            }
                            val pitch = Hhs.getPitch(retUser)
                            val pickUsers =
                                longArrayOf(retUser, 0, 0, 0)
                            val userStr = arrayOf("hm.usr", "jc.usr", "dm.usr")
                            var numUsers = 1
                            val dir = resDir
                            // A candidate that fails to load is deleted, and its slot is reused by
                            // the next one, so pickUsers always holds numUsers valid handles from
                            // index 0.
                            for (u in 0..2) {
                                pickUsers[numUsers] = Hhs.newUser()
                                if (Hhs.loadUser(
                                        pickUsers[numUsers],
                                        dir + userStr[u]
                                    )
                                ) {
                                    Hhs.singleModels(pickUsers[numUsers])
                                    numUsers++
                                } else {
                                    Hhs.deleteUser(pickUsers[numUsers])
                                }
                            }
                            if (numUsers > 1) {
                                retUser = Hhs.pickUser(utt, pickUsers, numUsers, pitch)
                            }
                            Hhs.setPruneThresh(280)
                            if (retUser == 0L) {
                                for (n in 1 until numUsers)
                                    Hhs.deleteUser(pickUsers[n])
                                undo()
                                Log.d(logTag, "onUndo() => return")
                                return
                            }
                            // Every candidate except the chosen one is freed, including the
                            // original userId when another candidate wins.
                            for (n in 0 until numUsers)
                                if (retUser != pickUsers[n])
                                    Hhs.deleteUser(pickUsers[n])

                            userId = retUser
                            val retPitchInt = Hhs.getPitch(retUser)
                            if (retPitchInt < 46 || retPitchInt > 86) {
                                undo()
                                return
                            }
                            Log.d(logTag,
                                "pitch => " + retPitchInt + " | usr => " + userId)
                            Hhs.setSignalProcessing(userId, false)
                            // For example, a pitch of 60 stores an offset of 14, which step 4
                            // turns back into a pitch of 60.
                            pitchOffset = retPitchInt - 46
                            startMic()
                        }
                        4 -> {
                            Hhs.setPitch(userId, pitchOffset + 46)
                            Hhs.setSignalProcessing(userId, false)
                        }
                        constructIndex -> {
                        }
                        // All utterances are in. The session is closed first, so onMic does not
                        // reopen it here.
                        utts!!.size -> {
                            if (micIsOn)
                                onMic()
                            // user is now loaded and adapted with calibration data
                            Log.d(logTag, "base batch adapting")
                            val regularAdapt :Short = 1
                            // If the batch adapt throws, the session is reset to the first prompt
                            // and TRAINING_FAILED is published. The method then returns before the
                            // profile is saved.
                            try {
                                Hhs.batchAdapt(userId, utts, constructIndex.toShort(), regularAdapt)
                            } catch (ex: Exception) {
                                Log.e(logTag, "Could not batch adapt, speech was cut off")
                                onMic()
                                constructed = false
                                uttI = 0
                                notifier.onNext(Pair<Int, String>(-1, TRAINING_FAILED))
                                return
                            }
                            for(d in 4 downTo 1) {
                                for (i in 0 until constructIndex) {
                                    val retVal = Hhs.adapt(userId, utts!![i], null, 1)
                                    if(retVal == false)
                                        Log.d(logTag, "Could not adapt = " + utts!![i] + " it returned " + retVal)
                                }
                            }
                            Log.d(logTag, "updating user...")
                            Hhs.updateUserCousins(userId)
                            // on save existing
                            Log.d(logTag, "on save batch adapting")
                            // Each pass runs from index 2 up to the first empty slot. The last
                            // argument is 1 for passes d=4 to 2 and 0 for the first and last
                            // passes.
                            for(d in 5 downTo 1) {
                                var i = 2
                                while (i < utts!!.size && utts!![i] != 0L) {
                                    Hhs.adapt(userId, utts!![i], null, (if (d > 1 && d < 5) 1 else 0).toShort())
                                    i++
                                }
                            }
                            //doubling
                            if(wasDoubleModels) {
                                Hhs.doubleModels(userId)
                                var i = 2
                                var d = 2
                                while (d >= 1) {
                                    i = 2
                                    while (i < uttI) {   // adapt utterances from index 2 on
                                        Hhs.adapt(userId, utts!![i], null, 0)
                                        i++
                                    }
                                    d--
                                }
                                i = 2
                                while (i < uttI) {   // then accumulate finals
                                    Hhs.adaptAccumulate(userId, utts!![i], null, 1)
                                    i++
                                }
                                Hhs.adaptFinish(userId, 1)
                                i = 2
                                while (i < uttI) {
                                    Hhs.adaptAccumulate(userId, utts!![i], null, 1)
                                    i++
                                }
                                Hhs.adaptFinish(userId, 1)
                            }
                            else {
                                Hhs.batchAdapt(userId, utts!!, utts!!.size.toShort(), 0)
                            }
                            Hhs.updateUserCousins(userId)
                            Hhs.setRecogState("main")
                            // The adapted profile is saved to docDir, while the template and
                            // candidate users are read from resDir.
                            val userPath = docDir + "default.usr"
                            Log.d(logTag, userPath)
                            Hhs.saveUser(userId, userPath)
                            notifier.onNext(Pair<Int, String>(-1, TRAINING_COMPLETED))
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        promptNext()
    }

    /**
     * The text published for a prompt is its phrase, or TRAINING_COMPLETED once all prompts are
     * done while constructed is true. An empty text means nothing is published and nothing is
     * played.
     */
    fun promptNext() {
        val html : String =
            if (uttI < prompts.size)
                if(prompting)
                    prompts[uttI]
                else
                    ""
            else if(constructed) {
                onMic()
                constructed = false
                uttI = 0
                TRAINING_COMPLETED
              }
            else
                ""

        Log.d(logTag, html)
        // The number sent with the text is 1-based, so the first prompt is reported as 1.
        if(html != ""){
            notifier.onNext(Pair<Int, String>(uttI+1,html))
            // Before the first prompt, the introductory file st_ii.wav plays ahead of the prompt's
            // own file.
            if(uttI == 0) {
                stopMic()
                Hhs.playWavFile(resDir + HhsTrainer.wavFiles[0], 0, bufferSize)
                startMic()
            }

            // The mic is off while the file plays and listening restarts afterwards. startMic does
            // nothing once every slot is filled.
            stopMic()
            Hhs.playWavFile(resDir + HhsTrainer.wavFiles[uttI+1], 0, bufferSize)
            startMic()

        }
    }

    fun IsMicOn(): Boolean {
        return micIsOn
    }

    /**
     * Removes the newest stored utterance and repeats its prompt. It does nothing before the first
     * utterance or once all slots are full, because adaptation may already have run on them.
     */
    fun undo() {
        if (uttI>0) {
            if (uttI == utts!!.size)
                return

            var utt = utts!![--uttI]
            Hhs.deleteUtt(utt)
            utts!![uttI] = 0 // mark slot as empty
            // promptNext runs before the mic check. If the mic is off, onMic then opens a session,
            // which calls promptNext again.
            promptNext()
            if (!micIsOn) {
                onMic()
            }
        }
    }

    fun initialize(user: Long,
                           _resDir: String,
                           @Suppress("UNUSED_PARAMETER") _userPath: String,
                           _docDir: String) {

        userId = user
        resDir = _resDir
        docDir = _docDir
        // The slot count is tied to prompts.size, so adding a prompt also needs a matching entry
        // in wavFiles.
        utts = LongArray(prompts.size)
        Arrays.fill(utts, 0L)

        // If the vocabulary, rules or rule r4 fail to load, setup returns early without setting
        // the recognition state.
        if (!Hhs.loadWords(resDir + "test.voc")) {
            Log.e("xxxxx", "couldn't load voc: $resDir" + "test.voc")
            return
        }

        if (!Hhs.loadRules(resDir + "test.rul")) {
            Log.e("xxxxx", "couldn't load rules: $resDir" + "test.rul")
            return
        }

        // Only the first two entries are passed, as the user and rule r4.
        val rules = LongArray(4)
        rules[0] = user
        rules[1] = Hhs.getRule("r4")
        if (rules[1] == 0L) {
            Log.e("xxxxx", "couldnt load rule r4")
            return
        }

        Hhs.setUserRulesOfState("main", rules, 2)
        Hhs.setRecogState("main")
        Hhs.setSignalProcessing(user, false)
        // This is 25 MiB, or 26,214,400 bytes.
        Hhs.setMaxAllocDuringRecognition(25 * 1024 * 1024)
    }

    /**
     * Waits until the mic thread has left its loop and cleared micThread. This must not be called
     * from the mic thread itself, or it would wait forever.
     */
    fun stopMic() {
        if (micIsOn) {
            micIsOn = false
            Hhs.stopListening()
            while (micThread != null) {
                try {
                    Thread.sleep(1L)
                } catch (e: InterruptedException) {
                    Log.e(logTag, "got interrupted!")
                }

            }
        }
    }

    fun startMic() {
        if (uttI >= utts!!.size )
            return

        micIsOn = true

        // The thread clears micThread only after micIsOn goes false. stopMic and onMic poll that
        // field to wait for the thread to finish.
        micThread = Thread(Runnable {
            while (micIsOn)
            {
                listen()
            }
            micThread = null
        })
        micThread!!.start()
    }

    fun getCommands() : Array<String>{
        // These are the seven command phrases, prompts 8 to 14.
        return arrayOf(prompts[8], prompts[9], prompts[10], prompts[11], prompts[12], prompts[13], prompts[14])
    }

    fun getTotalPrompts() : Int{
        return prompts.size
    }

    /**
     * Reloads the template user file into the current user. If loading fails, the session is reset
     * through onStop.
     */
    fun newUser() {
        val userPath = resDir + "newuser.usr"
        if (!Hhs.loadUser(userId, userPath)) {
            Hhs.logMsg("Couldn't load: ", userPath)
            Log.d(logTag, "Could not load $userPath")
            onStop()
        }
    }

    /**
     * Toggles the session. Turning it off stops the thread, restores the "main" state and clears
     * prompting. Turning it on clears the recognition state, sets the prune threshold to 320 and
     * prompts, and promptNext starts the mic only if a prompt is shown.
     */
    fun onMic() {
        if (micIsOn) {
            micIsOn = false
            Hhs.stopListening()
            while (micThread != null) {
                try {
                    Thread.sleep(1L)
                } catch (e: InterruptedException) {
                    Log.e(logTag, "got interrupted!")
                }

            }
            Hhs.setRecogState("main")
            prompting = false
        } else {
            prompting = true
            Hhs.setRecogState("")
            Hhs.setPruneThresh(320)
            promptNext()
        }
    }

    /**
     * Ends any open session and resets to the first prompt. TRAINING_INTERRUPTED is published only
     * when constructed is true.
     */
    fun onStop() {
        if (micIsOn) onMic()
        if(constructed){
            notifier.onNext(Pair<Int, String>(-1, TRAINING_INTERRUPTED))
        }
        constructed = false
        uttI = 0
    }
}
