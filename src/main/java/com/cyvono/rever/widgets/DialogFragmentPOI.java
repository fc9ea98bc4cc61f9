/*
 * Shows a dialog whose title is built from a point's name, a distance and a challenge name, with a
 * button that closes it. Every dismissal, through the button or any other way, reports
 * RESULT_CANCELED with no data to the target fragment's onActivityResult.
 */
package com.cyvono.rever.widgets;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cyvono.rever.R;

public class DialogFragmentPOI extends DialogFragment {

    public static DialogFragmentPOI newInstance(String poiName, long distance, String challengeName) {
        DialogFragmentPOI frag = new DialogFragmentPOI();
        Bundle args = new Bundle();
        args.putString("poiName", poiName);
        args.putLong("poiValue", distance);
        args.putString("challengeName", challengeName);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar; this must run before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_poi, container);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A target fragment must be set before the dialog is shown, because getTargetFragment()
        // returns null without one and this call would then throw.
        getTargetFragment().onActivityResult(
                getTargetRequestCode(), Activity.RESULT_CANCELED, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button btnAdd = view.findViewById(R.id.btnAdd1);
        TextView title = view.findViewById(R.id.title_dialog);
        // The three values fill congress_poi in this order: name, distance as a long, then
        // challenge name. Missing arguments fall back to an empty string and 0.
        title.setText(String.format(getActivity().getString(R.string.congress_poi)
                , getArguments().getString("poiName", "")
                , getArguments().getLong("poiValue", 0)
                , getArguments().getString("challengeName", "")
        ));

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
