/*
 * Collects a YouTube link from the user in a dialog, gets its video token from YouTubeUtils and
 * passes the token to a registered Listener before closing. A link that yields no token shows an
 * alert instead. The listener must be set through setListener before OK is tapped, or a valid
 * token is dropped.
 */
package com.cyvono.rever.ui.save_ride;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.DialogChooseYoutubeVideoBinding;
import com.cyvono.rever.utils.YouTubeUtils;

public class ChooseYouTubeVideoDialog extends DialogFragment {

    DialogChooseYoutubeVideoBinding binding;
    private Listener listener = null;
    private final YouTubeUtils youTubeUtils = new YouTubeUtils();

    private void onCancel() {
        dismiss();
    }

    private void onOk() {
        // The typed text goes to YouTubeUtils unchanged, and the code treats a null result as an
        // invalid link.
        String youTubeVideoToken = youTubeUtils.getYouTubeVideoToken(binding.etYoutubeVideo.getText().toString());
        if (youTubeVideoToken == null) {
            // Tapping OK in this alert also dismisses the chooser dialog, so the user has to
            // reopen it to try another link.
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.youtube_link_invalid_title)
                    .setMessage(R.string.youtube_link_invalid_msg)
                    .setPositiveButton(R.string.ok, (d, w) -> dismiss())
                    .setCancelable(true)
                    .show();
            return;
        }
        if (listener != null) {
            listener.onYouTubeVideoChosen(youTubeVideoToken);
        }
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogChooseYoutubeVideoBinding.inflate(inflater);
        // Clearing is posted to the field's message queue, so it runs after this method returns
        // and the field opens empty.
        binding.etYoutubeVideo.post(() -> binding.etYoutubeVideo.getText().clear());

        binding.tvCancel.setOnClickListener(v -> onCancel());
        binding.tvOk.setOnClickListener(v -> onOk());
        return binding.getRoot();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onYouTubeVideoChosen(String videoToken);
    }
}
