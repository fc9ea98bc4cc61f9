/*
 * A page for one connected gear type: it shows the type's icon through Glide and a connect button
 * that passes the type's remoteId to a listener set by the host. The type travels as a serialized
 * argument created in newInstance and is restored in onCreate. onCreateView reads its icon URL
 * directly, so the page must be built through newInstance. The listener is held only in a field
 * and has to be set before the button is clicked.
 */
package com.cyvono.rever.ui.gear.gear_add;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ConnectedGearTypesRVAdapter;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.databinding.FragmentPageConnectedDevicesBinding;
import com.cyvono.rever.utils.ImageLoader;

public class ConnectedDevicePageFragment extends Fragment {
    private FragmentPageConnectedDevicesBinding binding;
    private GearTypeModel connectedDevice;
    private ConnectedGearTypesRVAdapter.ConnectedDeviceClickListener connectedDeviceClickListener;

    /**
     * Reports only the remote id, not the whole model.
     */
    private void onConnectClick(View view) {
        connectedDeviceClickListener.onConnectedDeviceClicked(connectedDevice.remoteId);
    }

    /**
     * Static forwarder through handleConnectClick to the private click handler.
     */
    public static void onConnectClick(ConnectedDevicePageFragment connectedDevicePageFragment, View view) {
        handleConnectClick(connectedDevicePageFragment, view);
    }

    public static void handleConnectClick(ConnectedDevicePageFragment connectedDevicePageFragment, View view) {
        connectedDevicePageFragment.onConnectClick(view);
    }

    /**
     * Putting the model in the arguments under "connectedDevice", the key onCreate reads, means it
     * is restored whenever the framework recreates the fragment.
     */
    public static ConnectedDevicePageFragment newInstance(GearTypeModel connectedDevice) {
        ConnectedDevicePageFragment pageFragment = new ConnectedDevicePageFragment();
        Bundle args = new Bundle();
        args.putSerializable("connectedDevice", connectedDevice);
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the field stays null.
        if (args != null) {
            connectedDevice = (GearTypeModel) args.getSerializable("connectedDevice");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_connected_devices, container, false);
        // The listener gets this fragment and reaches onConnectClick through the static
        // forwarders.
        binding.buttonConnect.setOnClickListener(new ConnectClickListener(this));


        // The icon URL is passed through fixImageUrl before loading. The image is center-cropped,
        // and a plain white drawable is shown if the load fails.
        Glide.with(this.getActivity()).load(ImageLoader.fixImageUrl(connectedDevice.iconUrl))
                .apply(RequestOptions.centerCropTransform().error(new ColorDrawable(getResources().getColor(R.color.white))))
                .into(binding.imageViewConnectedDeviceImage);

        return binding.getRoot();

    }

    /**
     * Host-supplied callback for connect clicks; it is not part of the saved arguments.
     */
    public void setConnectedDeviceClickListener(ConnectedGearTypesRVAdapter.ConnectedDeviceClickListener connectedDeviceClickListener) {
        this.connectedDeviceClickListener = connectedDeviceClickListener;
    }
}
