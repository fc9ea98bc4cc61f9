/*
 * Walks the user through speech training with a bound BarracudaService, or, when started through
 * newHelpIntent, only lists the voice commands. onCreate reads the mode, sets up the views or asks
 * for record-audio permission, and binds the service. The connection callback then either shows
 * the commands or subscribes to training prompts and status messages. Prompts drive the binding
 * flags isIntro, isListening, isDone and havePermission that pick what the layout shows, and a
 * negative prompt index marks training finished and saves it in account settings. Subscriptions
 * share one CompositeDisposable that is disposed in onDestroy, where the service is also unbound.
 */
package com.cyvono.rever.ui.hazards;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.WindowManager;

import com.jalbenix.barracuda.service.BarracudaService;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.databinding.ActivityHazardSpeechSetUpBinding;
import com.cyvono.rever.manager.PermissionsManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Pair;

import timber.log.Timber;

public class HazardSpeechSetUpActivity extends ReverActivity {

    /**
     * Intent extra key; a true value selects help-only mode.
     */
    private static final String JUST_SHOW_HELP = "justShowHelp";

    private ActivityHazardSpeechSetUpBinding binding;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null until onServiceConnected and again after onServiceDisconnected; the callers check it
     * for null, except showCommands, which is reached only once it has been set.
     */
    private BarracudaService barracudaService = null;
    private boolean justShowHelp = false;

    private final ServiceConnection barracudaConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            BarracudaService.BarracudaBinder barracudaBinder = (BarracudaService.BarracudaBinder) service;
            barracudaService = barracudaBinder.getService("YOUR_CLIENT_ID",
                    "YOUR_API_KEY", true);
            // justShowHelp is read in onCreate before bindService, so the mode is already known
            // when this callback runs.
            if (justShowHelp) {
                showCommands();
            } else {
                subscribeToSpeechTrainingPrompts();
                subscribeToBarracudaMessages();
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            barracudaService = null;
        }
    };

    public static Intent newIntent(Context context) {
        return new Intent(context, HazardSpeechSetUpActivity.class);
    }

    public static Intent newHelpIntent(Context context) {
        return new Intent(context, HazardSpeechSetUpActivity.class).putExtra(JUST_SHOW_HELP, true);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHazardSpeechSetUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read before the permission branch and before binding, since both initViews and the
        // connection callback depend on it.
        justShowHelp = getIntent().getBooleanExtra(JUST_SHOW_HELP, false);

        // check permissions for audio recording
        if (!justShowHelp) {
            // Stored in the binding so the layout can react to it; when permission is missing,
            // initViews waits for onRequestPermissionsResult.
            binding.setHavePermission(PermissionsManager.checkRecordAudioPermission(this));
            if (binding.getHavePermission()) {
                initViews();
            } else {
                PermissionsManager.requestRecordAudioPermission(this);
            }
        } else {
            initViews();
        }
        Intent intent = new Intent(this, BarracudaService.class);
        // BIND_AUTO_CREATE creates the service if needed; binding happens in both modes.
        bindService(intent, barracudaConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        // Unbinds only when a service reference was received through the connection.
        if (barracudaService != null && barracudaConnection != null) {
            unbindService(barracudaConnection);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pausing stops training and, unless training is done or permission is missing, resets to
        // the intro, so the user must tap OK again to restart.
        if (!justShowHelp) {
            if (barracudaService != null && barracudaConnection != null) {
                barracudaService.stopSpeechTraining();
            }
            if (!binding.getIsDone() && binding.getHavePermission()) {
                binding.setIsIntro(true);
                binding.setIsListening(false);
                binding.setHavePermission(true);
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!justShowHelp) {
            // While this screen is on top, the hardware volume keys control the music stream and
            // the screen stays on during training; help mode skips both.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions,
                                           final int[] grantResults) {
        // initViews runs only when PermissionsManager reports the record-audio request as granted.
        if (PermissionsManager.gotRecordAudioPermission(requestCode, this)) {
            initViews();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initViews() {
        // Help mode goes straight to the done layout with the finish button relabelled OK; setup
        // mode starts at the intro and wires the cancel and start buttons.
        if (justShowHelp) {
            binding.setIsDone(true);
            binding.tvFinish.setText(R.string.ok);
        } else {
            binding.setIsIntro(true);
            binding.setHavePermission(true);

            binding.tvCancel.setOnClickListener(v -> onBackPressed());

            binding.tvOk.setOnClickListener(v -> onStartSetUp());
        }

        binding.tvFinish.setOnClickListener(v -> onBackPressed());
    }

    private void onStartSetUp() {
        // If the service is not bound yet, a try-again message is shown and the intro stays, so
        // the user can tap again once it connects.
        if (barracudaService != null) {
            binding.setIsIntro(false);
            // The maximum is the prompt count, so each prompt index from the stream sets the
            // progress directly.
            binding.progressBar.setMax(barracudaService.getTrainingPromptsCount());
            barracudaService.startSpeechTraining();
        } else {
            showMessage(R.string.try_again);
        }
    }

    private void showCommands() {
        StringBuilder commands = new StringBuilder();
        String[] arrayCommands = barracudaService.getSpeechCommands();
        if (arrayCommands == null) {
            // commands not loaded yet, retry shortly
            binding.getRoot().postDelayed(this::showCommands, 500);
            return;
        }
        // Each command is quoted, with a blank line between commands; for example, stop and go
        // become "stop", a blank line, then "go".
        for (int x = 0; x < arrayCommands.length; ++x) {
            if (x > 0) {
                commands.append("\n\n");
            }
            commands.append("\"").append(arrayCommands[x]).append("\"");
        }
        binding.tvCommands.setText(commands.toString());
    }

    private void subscribeToSpeechTrainingPrompts() {
        if (barracudaService == null) {
            return;
        }
        // Each item pairs a prompt index with the phrase to speak; an index below zero signals
        // that training finished.
        Observable<Pair<Integer, String>> observable = barracudaService.aSpeechTrainingObservable();
        if (observable != null) {
            compositeDisposable.add(observable
                    .subscribe(prompt -> {
                        Timber.d("BARRACUDA - speech prompt [%d] '%s'", prompt.getFirst(), prompt.getSecond());
                        if (prompt.getFirst() < 0) {
                            // Done
                            binding.setIsListening(false);
                            binding.setIsDone(true);
                            // The calibration flag is saved before the command list is shown.
                            ReverApp.getInstance().getAccountManager().getAccountSettings().setSpeechCalibrated(true);
                            ReverApp.getInstance().getAccountManager().saveSettings();
                            showCommands();
                        } else {
                            // Prompt to speak
                            binding.tvInstruction.setText(String.format(getString(R.string.say_into_headset), prompt.getSecond()));
                            binding.progressBar.setProgress(prompt.getFirst());
                            binding.setIsListening(true);
                        }
                    }));
        }
    }

    private void subscribeToBarracudaMessages() {
        if (barracudaService == null) {
            return;
        }
        Observable<String> observable = barracudaService.statusMessageObservable();
        if (observable != null) {
            // Status messages are only logged.
            compositeDisposable.add(observable.subscribe(message -> Timber.d("BARRACUDA - Message [ %s ]", message)));
        }
    }

}
