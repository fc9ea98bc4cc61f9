/*
 * Runs a place search and lists the matches, letting the user start a route to one of them.
 * Instances come from create, which stores the query and the current location as arguments.
 * onCreate builds a presenter from that location and attaches this fragment as its view, and
 * onCreateView runs the first search. The presenter then calls back into the loading, message and
 * showDestinations methods, and tapping a result opens the route planner toward it. Later queries
 * go through search, and onDestroy detaches the presenter, which cancels any request in flight.
 */
package com.cyvono.rever.ui.navigation.destination_search;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Point;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.DestinationsRVAdapter;
import com.cyvono.rever.data.model.Destination;
import com.cyvono.rever.databinding.FragmentDestinationSearchBinding;
import com.cyvono.rever.data.model.LatLng;
import com.cyvono.rever.ui.planning.LocationChooserActivity;

import java.util.ArrayList;
import java.util.List;

public class DestinationSearchFragment extends Fragment implements DestinationSearchMvpView {

    private FragmentDestinationSearchBinding binding;
    private Context context;
    private DestinationSearchPresenter presenter;
    private DestinationsRVAdapter adapter;

    public static DestinationSearchFragment create(String searchString, Location currentLocation) {
        Bundle args = new Bundle();
        args.putString("searchString", searchString);
        args.putParcelable("currentLocation", currentLocation);
        DestinationSearchFragment fragment = new DestinationSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set, as create does. The location inside may be null, in which case
        // the presenter reports every distance as "0".
        presenter = new DestinationSearchPresenter((Location) getArguments().get("currentLocation"));
        presenter.initWithView(this);
    }

    @Override
    public void onDestroy() {
        // Detaching cancels a pending search so its callbacks don't reach this destroyed fragment,
        // and it clears the shared last query.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_destination_search, container, false);

        setViews();

        // currentConstraint is static and outlives this fragment's view. If an earlier search left a
        // value, it is reset before being rerun; otherwise the presenter's duplicate check would
        // skip it and this new view would stay empty.
        if (DestinationSearchPresenter.currentConstraint.isEmpty()) {
            search(getArguments().getString("searchString"));
        } else {
            String search = DestinationSearchPresenter.currentConstraint;
            DestinationSearchPresenter.currentConstraint = "";
            search(search);
        }

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDestinations(ArrayList<Destination> destinations) {
        List<CarmenFeature> features = new ArrayList<>();
        for (Destination destination : destinations) {
            // Each Destination is rebuilt as a Mapbox feature for the adapter, with its centre
            // given longitude first, then latitude, which is the GeoJSON order.
            features.add(CarmenFeature.builder().text(destination.getText()).placeName(destination.getName())
                    .rawCenter(new double[]{destination.getLng(), destination.getLat()})
                    .geometry(Point.fromLngLat(destination.getLng(), destination.getLat()))
                    .properties(new JsonObject()).build());
        }
        adapter.setItems(features);
    }

    private void setViews(){
        // This runs from onCreateView, which comes after onAttach, so context is already set.
        binding.recyclerViewDestinations.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DestinationsRVAdapter();
        binding.recyclerViewDestinations.setAdapter(adapter);

        // The host must be MainActivity; the cast throws otherwise.
        // The chosen place opens the planner with a route to it.
        adapter.getDestinationClickObservable().subscribe(destination ->
                startActivity(LocationChooserActivity.Companion.newRouteToDestinationIntent(null, context,
                        new LatLng(destination.center().latitude(), destination.center().longitude()))));
    }

    /**
     * The presenter ignores a query equal to the last one sent, so repeating the same text does
     * nothing.
     */
    public void search(String stringToSearch) {
        presenter.searchDestinations(stringToSearch);
    }
}
