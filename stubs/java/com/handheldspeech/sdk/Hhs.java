// Stand-in for the HandHeld Speech SDK's com.handheldspeech.sdk.Hhs (speech recogniser device SDK, vendor library not on
// Maven). There is no microphone or acoustic model behind it: listen() hears nothing, so no utterance handle is ever
// made; vocabulary, rule and user files must exist to load, and saveUser writes the user file.
package com.handheldspeech.sdk;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Hhs {
    private static final String TAG = "Hhs";
    private static final Object LISTEN_LOCK = new Object();
    private static final Set<Long> users = new HashSet<>();
    private static final Map<String, Long> rules = new HashMap<>();
    private static long nextHandle = 1;
    private static boolean wordsLoaded;
    private static boolean rulesLoaded;
    private static boolean stopRequested;

    private Hhs() {}

    private static synchronized long newHandle() {
        return nextHandle++;
    }

    /** Waits up to 100 ms for speech; returns {utterance handle or 0, status}. */
    public static long[] listen(int flags) {
        synchronized (LISTEN_LOCK) {
            if (!stopRequested) {
                try {
                    LISTEN_LOCK.wait(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            stopRequested = false;
        }
        return new long[]{0L, 0L};
    }

    public static void stopListening() {
        synchronized (LISTEN_LOCK) {
            stopRequested = true;
            LISTEN_LOCK.notifyAll();
        }
    }

    public static synchronized boolean loadWords(String path) {
        wordsLoaded = new File(path).isFile();
        return wordsLoaded;
    }

    public static synchronized boolean loadRules(String path) {
        rulesLoaded = wordsLoaded && new File(path).isFile();
        return rulesLoaded;
    }

    public static synchronized long getRule(String name) {
        if (!rulesLoaded) return 0L;
        Long rule = rules.get(name);
        if (rule == null) rules.put(name, rule = newHandle());
        return rule;
    }

    public static void setUserRulesOfState(String state, long[] ruleHandles, int count) {
    }

    public static void setRecogState(String state) {
    }

    public static void setSignalProcessing(long user, boolean enabled) {
    }

    public static void setMaxAllocDuringRecognition(int bytes) {
    }

    public static void setPruneThresh(int threshold) {
    }

    public static void setBestInputGain(long utterance) {
    }

    public static void setPrompt(long utterance, String prompt) {
    }

    public static void deleteUtt(long utterance) {
    }

    public static synchronized long newUser() {
        long user = newHandle();
        users.add(user);
        return user;
    }

    public static synchronized void deleteUser(long user) {
        users.remove(user);
    }

    public static synchronized boolean loadUser(long user, String path) {
        if (!new File(path).isFile()) return false;
        users.add(user);
        return true;
    }

    public static synchronized boolean saveUser(long user, String path) {
        if (!users.contains(user)) return false;
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(String.valueOf(user).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            Log.e(TAG, "saveUser " + path, e);
            return false;
        }
    }

    public static boolean singleModels(long user) {
        return false;
    }

    public static void doubleModels(long user) {
    }

    public static void updateUserCousins(long user) {
    }

    /** 0: no utterance handle exists to pick a user from. */
    public static long pickUserAndPitch(long utterance, long user, int flags) {
        return 0L;
    }

    public static long pickUser(long utterance, long[] candidates, int count, int pitch) {
        return 0L;
    }

    public static int getPitch(long user) {
        return 0;
    }

    public static void setPitch(long user, int pitch) {
    }

    public static boolean adapt(long user, long utterance, String text, short flags) {
        return false;
    }

    public static synchronized void batchAdapt(long user, long[] utteranceHandles, short count, short flags) {
        if (!users.contains(user)) throw new IllegalStateException("unknown user " + user);
    }

    public static void adaptAccumulate(long user, long utterance, String text, short flags) {
    }

    public static void adaptFinish(long user, short flags) {
    }

    public static void playWavFile(String path, int start, short bufferSize) {
        if (!new File(path).isFile()) Log.w(TAG, "no wav file " + path);
    }

    public static void logMsg(String message, String detail) {
        Log.i(TAG, message + detail);
    }
}
