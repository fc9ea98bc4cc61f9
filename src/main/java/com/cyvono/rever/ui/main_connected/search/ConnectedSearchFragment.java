/*
 * Drives the connected-mode destination search screen. Text typed into etWhereTo goes to
 * ConnectedSearchPresenter, which geocodes it and calls back through ConnectedSearchView to toggle
 * loading and to fill or clear the ConnectedDestinationsRVAdapter list; a touched row is forwarded
 * to the Listener as a navigation target. Next, previous and OK clicks move focus across the
 * field, the list rows and neighbouring views, and OK replays a touch on the focused view. A
 * MySpin vehicle data listener, registered in onViewCreated and unregistered in onDestroyView,
 * disables text entry and closes the keyboard while isMoving is true. The presenter is built in
 * onCreateView, before onViewCreated sets up the views and the adapter.
 */
package com.cyvono.rever.ui.main_connected.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.bosch.myspin.serversdk.VehicleDataListener;
import com.bosch.myspin.serversdk.uielements.keyboardinterface.KeyboardRegister;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.LatLng;
import com.cyvono.rever.databinding.FragmentConnectedSearchBinding;
import com.cyvono.rever.ui.main_connected.base.BaseMyspinFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ConnectedSearchFragment extends BaseMyspinFragment implements ConnectedSearchView, ConnectedDestinationsRVAdapter.Listener {

    private static final String FIELD_DESTINATION = "destination";

    private FragmentConnectedSearchBinding binding;
    private ConnectedDestinationsRVAdapter adapter;
    private ConnectedSearchPresenter presenter;
    private Listener listener;
    private LatLng latLng;

    /**
     * Holds the last moving state reported by vehicleDataListener; it stays false until the first
     * report, so the keyboard can be shown when the screen opens.
     */
    private boolean isMoving = false;

    public static ConnectedSearchFragment newInstance(Listener listener, LatLng latLng) {
        Bundle args = new Bundle();
        ConnectedSearchFragment fragment = new ConnectedSearchFragment();
        // The listener is kept only in this field; the arguments Bundle carries just the
        // coordinates.
        fragment.listener = listener;
        args.putParcelable(FIELD_DESTINATION, latLng);
        fragment.setArguments(args);
        return fragment;
    }

    private void showHideKeyboard() {
        if (isMoving) {
            // Focus moves to tvCancel first so the field does not hold focus when it is made
            // unfocusable; the later focusEmpty call in clearDestinations then cannot move focus
            // back to the disabled field.
            binding.tvCancel.requestFocus();
            binding.etWhereTo.setFocusable(false);
            binding.etWhereTo.setEnabled(false);
            binding.ivClear.setFocusable(false);

            closeKeyboard();

            // Clearing the text also fires onTextChanged with an empty query, which cancels the
            // search and clears the loading flag.
            binding.etWhereTo.getText().clear();
            presenter.cancelSearch();
            clearDestinations();
        } else {
            binding.etWhereTo.setEnabled(true);
            binding.etWhereTo.setFocusable(true);
            binding.etWhereTo.setFocusableInTouchMode(true);
            binding.ivClear.setFocusable(true);
            binding.ivClear.setFocusableInTouchMode(true);

            binding.etWhereTo.requestFocus();
            // The keyboard is requested 200 ms later, after the focus request above.
            binding.etWhereTo.postDelayed(this::showKeyboard, 200);
        }
    }

    @Override
    public void clearDestinations() {
        adapter.setNewData(new ArrayList<>());
        // onNextClick and onPreviousClick check isEmpty to skip over an empty list.
        binding.setIsEmpty(true);
        focusEmpty();
    }

    public void closeKeyboard() {
        // requireActivity throws once the fragment is no longer attached, so the work is skipped
        // in that case, and any other error is only logged. Besides the system input method,
        // KeyboardRegister is also told to hide.
        if (isAdded() && !isDetached()) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                KeyboardRegister.getInstance().onHideRequest();
            } catch (Exception e) {
                Timber.d(e);
            }
        }
    }

    public void showKeyboard() {
        if (isAdded() && !isDetached()) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                // showSoftInput only shows, so a call while the keyboard is already up leaves it up.
                inputMethodManager.showSoftInput(binding.etWhereTo, InputMethodManager.SHOW_FORCED);
            } catch (Exception e) {
                Timber.d(e);
            }
        }
    }

    @Override
    public void focusEmpty() {
        binding.etWhereTo.requestFocus();
        // -1 marks that no list row is focused; the adapter stays null until onViewCreated creates
        // it.
        if (adapter != null)
            adapter.setCurrentFocussedPos(-1);
    }

    void onCircleFocusChange(View view, boolean hasFocus) {
        // When focused, the view gets a blue circle background and a white icon tint; when
        // unfocused, it gets no background and a black tint.
        view.setBackground(hasFocus ? ContextCompat.getDrawable(requireActivity(), R.drawable.background_blue_circle) : null);
        if (view instanceof ImageView)
            DrawableCompat.setTint(((ImageView) view).getDrawable(), hasFocus ? Color.WHITE : Color.BLACK);
    }

    @Override
    public void hideLoading() {
        binding.setIsLoading(false);
    }

    void onRoundedFocusChange(View view, boolean hasFocus) {
        view.setBackground(ContextCompat.getDrawable(requireActivity(), hasFocus ? R.drawable.background_blue_rounded : R.drawable.background_light_gray_rounded));
        if (view instanceof EditText) {
            ((EditText) view).setTextColor(hasFocus ? Color.WHITE : Color.BLACK);
            ((EditText) view).setHintTextColor(ContextCompat.getColor(requireActivity(), hasFocus ? R.color.gray_line : R.color.gray_text));
        }
        // This runs on every focus change of the field, including losing focus, and shows the
        // keyboard 200 ms later unless isMoving is true by then.
        binding.etWhereTo.postDelayed(() -> {
            if (!isMoving) {
                showKeyboard();
            }
        }, 200);
    }

    @Override
    public void onBackClick() {
        // onCloseSubView lets the host close this screen; without a listener, the base class
        // handles back.
        if (listener != null) {
            listener.onCloseSubView();
        } else {
            super.onBackClick();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connected_search, container, false);
        // Missing arguments or a missing parcelable fall back to (0, 0) as the proximity point for
        // text searches.
        if (getArguments() != null && getArguments().getParcelable(FIELD_DESTINATION) != null) {
            latLng = getArguments().getParcelable(FIELD_DESTINATION);
        } else {
            latLng = new LatLng(0, 0);
        }
        presenter = new ConnectedSearchPresenter(getActivity(), latLng);
        // initWithView attaches this fragment as the ConnectedSearchView that search callbacks
        // reach.
        presenter.initWithView(this);
        return binding.getRoot();
    }

    @Override
    public void onDestinationTouched(CarmenFeature feature) {
        if (listener != null) {
            listener.onNavToDestination(feature);
        }
    }

    @Override
    public void onDestroyView() {
        // 2 is the vehicle data key for the moving state
        MySpinServerSDK.sharedInstance().unregisterVehicleDataListenerForKey(vehicleDataListener, 2L);
        // Unregistered before the base teardown, pairing the registration in onViewCreated.
        super.onDestroyView();
    }

    @Override
    public void onNextClick() {
        // When a row is focused, focus steps forward in the list. A negative position afterwards
        // means focus left the end of the list, so it goes to the view to the right of the
        // RecyclerView, or back to the field if there is none.
        if (adapter.getCurrentFocussedPos() >= 0) {
            adapter.requestNextFocus();
            if (adapter.getCurrentFocussedPos() < 0) {
                // unfocused
                View right = binding.rvSearch.focusSearch(View.FOCUS_RIGHT);
                if (right != null)
                    right.requestFocus();
                else
                    focusEmpty();
            }
        } else {
            // When no row is focused, this finds the view to the right of the current focus. If
            // that view is the RecyclerView, focus enters the list when it has rows or skips past
            // it when it is empty. Any other view simply takes focus, and when there is no
            // candidate, focus returns to the field.
            View currentFocused = requireActivity().getCurrentFocus();
            if (currentFocused != null) {
                currentFocused = currentFocused.focusSearch(View.FOCUS_RIGHT);
            }
            if (currentFocused != null) {
                if (currentFocused == binding.rvSearch) {
                    // rv
                    if (!binding.getIsEmpty()) {
                        adapter.requestNextFocus();
                    } else {
                        View right = currentFocused.focusSearch(View.FOCUS_RIGHT);
                        if (right != null)
                            right.requestFocus();
                        else
                            focusEmpty();
                    }
                } else {
                    // non rv
                    currentFocused.requestFocus();
                }
            } else {
                focusEmpty();
            }
        }
    }

    @Override
    public void onOkClick() {
        View currentFocused = requireActivity().getCurrentFocus();
        if (currentFocused != null) {
            // OK becomes a down touch and then an up touch at (100, 100) on the focused view, so
            // its touch listeners run as if it were tapped; ivClear and tvCancel act on the down
            // event.
            MotionEvent upEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0.5f, 5f, 0, 1, 1, 0, 0);
            currentFocused.dispatchTouchEvent(upEvent);
            upEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100f, 100f, 0.5f, 5f, 0, 1, 1, 0, 0);
            currentFocused.dispatchTouchEvent(upEvent);
        }
    }

    @Override
    public void onPreviousClick() {
        // Mirrors onNextClick, using the previous row and FOCUS_LEFT.
        if (adapter.getCurrentFocussedPos() >= 0) {
            adapter.requestPreviousFocus();
            if (adapter.getCurrentFocussedPos() < 0) {
                // unfocused
                View left = binding.rvSearch.focusSearch(View.FOCUS_LEFT);
                if (left != null)
                    left.requestFocus();
                else
                    focusEmpty();
            }
        } else {
            View currentFocused = requireActivity().getCurrentFocus();
            if (currentFocused != null) {
                currentFocused = currentFocused.focusSearch(View.FOCUS_LEFT);
            }
            if (currentFocused != null) {
                if (currentFocused == binding.rvSearch) {
                    // rv
                    if (!binding.getIsEmpty()) {
                        adapter.requestPreviousFocus();
                    } else {
                        View left = currentFocused.focusSearch(View.FOCUS_LEFT);
                        if (left != null)
                            left.requestFocus();
                        else
                            focusEmpty();
                    }
                } else {
                    // non rv
                    currentFocused.requestFocus();
                }
            } else {
                focusEmpty();
            }
        }
    }

    void onTopTextButtonFocusChange(View view, boolean hasFocus) {
        // When focused, the view gets a blue rounded background and white text; when unfocused, it
        // gets no background and nav_blue text.
        view.setBackground(hasFocus ? ContextCompat.getDrawable(requireActivity(), R.drawable.background_blue_rounded) : null);
        if (view instanceof TextView)
            ((TextView) view).setTextColor(hasFocus ? Color.WHITE : ContextCompat.getColor(requireActivity(), R.color.nav_blue));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setIsEmpty(true);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ConnectedDestinationsRVAdapter(R.layout.item_myspin_myrides);
        adapter.setListener(this);
        adapter.bindToRecyclerView(binding.rvSearch);

        // Both touch listeners act on ACTION_DOWN and return false, so the event still reaches the
        // view's own handling.
        binding.ivClear.setOnTouchListener((clearView, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.etWhereTo.getText().clear();
                presenter.cancelSearch();
                clearDestinations();
            }
            return false;
        });
        binding.tvCancel.setOnTouchListener((cancelView, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                onBackClick();
            }
            return false;
        });

        binding.etWhereTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String query = charSequence.toString();
                // An empty query starts no new search, so the loading flag is cleared here rather
                // than by a presenter callback.
                if (query.isEmpty()) {
                    presenter.cancelSearch();
                    binding.setIsLoading(false);
                } else {
                    presenter.searchDestinations(query);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.ivClear.setOnFocusChangeListener((rootView, hasFocus) -> onCircleFocusChange(rootView, hasFocus));
        binding.tvCancel.setOnFocusChangeListener((rootView, hasFocus) -> onTopTextButtonFocusChange(rootView, hasFocus));
        MySpinServerSDK.sharedInstance().setOnFocusChangeListenerForEditText(binding.etWhereTo, (rootView, hasFocus) -> onRoundedFocusChange(rootView, hasFocus));

        // 2 is the vehicle data key for the moving state
        MySpinServerSDK.sharedInstance().registerVehicleDataListenerForKey(vehicleDataListener, 2L);

        focusEmpty();

        // The first keyboard request waits 500 ms and is dropped if a moving report has arrived by
        // then.
        binding.etWhereTo.postDelayed(() -> {
            if (!isMoving) {
                showKeyboard();
            }
        }, 500);
    }

    @Override
    public void setDestinations(List<CarmenFeature> features) {
        adapter.setNewData(features);
        // An empty list sends focus back to the field so that it does not stay on a removed row.
        binding.setIsEmpty(features.isEmpty());
        if (features.isEmpty())
            focusEmpty();
    }

    @Override
    public void showLoading() {
        binding.setIsLoading(true);
    }

    public interface Listener {
        void onCloseSubView();

        void onNavToDestination(CarmenFeature feature);
    }

    /**
     * Reads the boolean "value" entry of each report; a missing or non-boolean entry throws, is
     * logged, and leaves isMoving unchanged. Every report reapplies showHideKeyboard, even when
     * the state has not changed.
     */
    VehicleDataListener vehicleDataListener = (timestamp, data) -> {
        try {
            boolean newIsMoving = (boolean) data.get("value");
            this.isMoving = newIsMoving;
            showHideKeyboard();
        } catch (Exception e) {
            Timber.d(e);
        }
    };
}
