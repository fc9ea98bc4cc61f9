/*
 * Shows a list of challenge points in a dialog whose add button dismisses it. The list arrives as
 * a serializable argument from newInstance and is handed to ChallengePOIDialogRVAdapter for
 * display. sendPoiListResult posts an empty fragment result under the key RESULT_POI_LIST_OK on
 * the host activity's fragment manager.
 */
package com.cyvono.rever.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ChallengePOIDialogRVAdapter;
import com.cyvono.rever.data.model.ChallengePoint;
import com.cyvono.rever.utils.ViewUtils;

import java.util.ArrayList;

import kotlin.Unit;

public class DialogFragmentListPOI extends DialogFragment {

    public static DialogFragmentListPOI newInstance(ArrayList<ChallengePoint> poiList) {
        DialogFragmentListPOI frag = new DialogFragmentListPOI();
        Bundle args = new Bundle();
        args.putSerializable("poiNamesValues", poiList);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built; it removes the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in its dialog
        // itself.
        return inflater.inflate(R.layout.dialog_poi_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // newInstance stores an ArrayList<ChallengePoint> under this key, which is what this
        // unchecked cast expects.
        ArrayList<ChallengePoint> poiList = (ArrayList<ChallengePoint>) getArguments().getSerializable("poiNamesValues");

        RecyclerView recyclerViewPOIList = view.findViewById(R.id.recycler_view_pois);
        Button btnAdd = view.findViewById(R.id.btnAdd1);

        ChallengePOIDialogRVAdapter adapter = new ChallengePOIDialogRVAdapter(poiList);

        recyclerViewPOIList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewPOIList.setAdapter(adapter);

        btnAdd.setOnClickListener(new PoiDialogClickListener(this));

    }

    static Unit fromActivity(FragmentActivity fragmentActivity) {
        return sendPoiListResult(fragmentActivity);
    }

    /**
     * The result carries an empty bundle, so a listener registered for this key on the activity's
     * fragment manager learns only that the event happened.
     */
    private static Unit sendPoiListResult(FragmentActivity fragmentActivity) {
        fragmentActivity.getSupportFragmentManager().setFragmentResult("RESULT_POI_LIST_OK", new Bundle());
        return null;
    }

    static void onAddButtonClick(DialogFragmentListPOI dialog, View view) {
        dialog.handleAddButtonClick(view);
    }

    private void handleAddButtonClick(View view) {
        // Hands the activity and a PoiDialogMapper to ViewUtils, and dismisses the dialog once
        // that call returns.
        ViewUtils.INSTANCE.doIfActivityAvailable(getActivity(), new PoiDialogMapper());
        dismiss();
    }
}
