/*
 * Menu of hazard report choices that turns taps into calls on a host-supplied Listener. Each
 * hazard type has an icon and a text label that both route to the same method, and the close icon
 * and the voice-commands text route the same way. Every call is skipped while no listener is set,
 * so the host must call setListener for any tap to have an effect. A later setListener simply
 * replaces the earlier listener.
 */
package com.cyvono.rever.ui.hazards;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvono.rever.base.ReverFragment;
import com.cyvono.rever.databinding.FragmentHazardMenuBinding;

public class HazardMenuFragment extends ReverFragment {

    private FragmentHazardMenuBinding binding;

    private Listener listener;

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToParent false because the framework attaches the returned root
        // itself.
        binding = FragmentHazardMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ivCloser.setOnClickListener(v -> closeHazardMenu());

        binding.ivHazard.setOnClickListener(v -> onReportHazard());

        binding.tvHazard.setOnClickListener(v -> onReportHazard());

        binding.ivSurfaceHazard.setOnClickListener(v -> onReportSurfaceHazard());

        binding.tvSurfaceHazard.setOnClickListener(v -> onReportSurfaceHazard());

        binding.ivWeatherHazard.setOnClickListener(v -> onReportWeatherHazard());

        binding.tvWeatherHazard.setOnClickListener(v -> onReportWeatherHazard());

        binding.ivObstacleHazard.setOnClickListener(v -> onReportObstacleHazard());

        binding.tvObstacleHazard.setOnClickListener(v -> onReportObstacleHazard());

        binding.tvVoiceCommands.setOnClickListener(v -> onShowVoiceCommands());

        // Wraps the label's current text in one underline span covering its full length, so it
        // reads as a link; this is separate from the click handler set above.
        SpannableString content = new SpannableString(binding.tvVoiceCommands.getText());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.tvVoiceCommands.setText(content);
    }

    private void closeHazardMenu() {
        // Taps made before setListener, or after it is set to null, are ignored without error.
        if (listener != null) {
            listener.hideHazardMenu();
        }
    }

    private void onReportHazard() {
        if (listener != null) {
            listener.onReportHazard();
        }
    }

    private void onReportSurfaceHazard() {
        if (listener != null) {
            listener.onReportSurfaceHazard();
        }
    }

    private void onReportWeatherHazard() {
        if (listener != null) {
            listener.onReportWeatherHazard();
        }
    }

    private void onReportObstacleHazard() {
        if (listener != null) {
            listener.onReportObstacleHazard();
        }
    }

    private void onShowVoiceCommands() {
        if (listener != null) {
            listener.onShowVoiceCommands();
        }
    }

    /**
     * Callbacks for the host: hideHazardMenu comes from the close icon, each report method from
     * its icon and label pair, and onShowVoiceCommands from the underlined text.
     */
    public interface Listener {
        void hideHazardMenu();

        void onReportHazard();

        void onReportSurfaceHazard();

        void onReportWeatherHazard();

        void onReportObstacleHazard();

        void onShowVoiceCommands();
    }
}
