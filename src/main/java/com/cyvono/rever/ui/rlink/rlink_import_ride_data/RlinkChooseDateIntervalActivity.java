/*
 * Lets the user pick a start and an end date-time and returns them to the caller as an activity
 * result. Tapping either choose button opens a date dialog. Its listener sets the chosen day at
 * midnight on startDate or endDate, shows it, and then opens the matching time dialog, whose
 * listener sets the hour and minute. Continue returns both values as Date extras with RESULT_OK,
 * but only once both have been picked; close finishes without a result.
 */
package com.cyvono.rever.ui.rlink.rlink_import_ride_data;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.ActivityRlinkChooseDateIntervalBinding;
import com.cyvono.rever.utils.DateUtils;

import java.util.Calendar;

public class RlinkChooseDateIntervalActivity extends AppCompatActivity  {

    /**
     * The import activity reads these keys back with getSerializableExtra and casts each value to
     * Date.
     */
    public static final String EXTRA_START_DATE = "extra_start_date";
    public static final String EXTRA_END_DATE = "extra_end_date";

    private ActivityRlinkChooseDateIntervalBinding binding;

    /**
     * Created once in onCreate and filled only when Continue succeeds.
     */
    private Intent data;

    /**
     * Read only when the dialogs are built. Both date dialogs therefore open on the day the screen
     * was created, and the end time dialog opens at the hour and minute of that moment.
     */
    private Calendar calendar;

    private DatePickerDialog startDatePickerDialog;
    private TimePickerDialog startTimePickerDialog;
    private DatePickerDialog endDatePickerDialog;
    private TimePickerDialog endTimePickerDialog;

    private Calendar startDate;
    private Calendar endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rlink_choose_date_interval);

        calendar = Calendar.getInstance();
        data = new Intent();

        initUI();
    }

    private void initUI() {
        // The click listeners show these dialog fields, so the dialogs are built before any
        // listener is attached.
        initDialogs();

        binding.btnChooseStartDate.setOnClickListener(view -> {
            startDatePickerDialog.show();
        });
        binding.btnChooseEndDate.setOnClickListener(view -> {
            endDatePickerDialog.show();
        });
        binding.imageViewClose.setOnClickListener(view -> {
            finish();
        });
        binding.btnContinue.setOnClickListener(view -> {
            // Nothing happens unless both dates were picked. A date picked without a time still
            // counts, at midnight.
            if (startDate != null && endDate != null) {
                // Calendar.getTime gives a Date, which is Serializable and can travel as an intent
                // extra.
                data.putExtra(EXTRA_START_DATE, startDate.getTime());
                data.putExtra(EXTRA_END_DATE, endDate.getTime());
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
    }

    private void initDialogs() {
        startDatePickerDialog = new DatePickerDialog(this,
                startDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // The start time dialog opens at 00:00, matching the midnight the date step has just set.
        startTimePickerDialog = new TimePickerDialog(this,
                startTimeSetListener,
                0,
                0,
                DateFormat.is24HourFormat(getApplicationContext()));
        endDatePickerDialog = new DatePickerDialog(this,
                endDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // The end time dialog opens at the hour and minute read from calendar in onCreate, not at
        // midnight.
        endTimePickerDialog = new TimePickerDialog(this,
                endTimeSetListener,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(getApplicationContext()));
    }

    private final DatePickerDialog.OnDateSetListener startDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // A second pick reuses the same Calendar, so only the fields set below change.
                    if (startDate == null) {
                        startDate = Calendar.getInstance();
                    }
                    // Clears the time of day before applying the date, so cancelling the time
                    // dialog leaves the start at 00:00:00 on the chosen day. DatePicker and
                    // Calendar both count months from zero, so the month passes through unchanged.
                    startDate.set(Calendar.HOUR_OF_DAY, 0);
                    startDate.set(Calendar.MINUTE, 0);
                    startDate.set(Calendar.SECOND, 0);
                    startDate.set(Calendar.YEAR, year);
                    startDate.set(Calendar.MONTH, month);
                    startDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    binding.tvStartDate.setText(DateUtils.getISO8601DateString(startDate.getTime()));
                    // Chains straight into picking the time of day for the same start value.
                    startTimePickerDialog.show();
                }
            };

    private final TimePickerDialog.OnTimeSetListener startTimeSetListener =
            new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // This dialog is shown only from the start date listener, so startDate is
                    // normally already set; otherwise it falls back to the current date and time.
                    if (startDate == null) {
                        startDate = Calendar.getInstance();
                    }
                    // Seconds stay at the 0 written by the date step.
                    startDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    startDate.set(Calendar.MINUTE, minute);
                    binding.tvStartDate.setText(DateUtils.getISO8601DateString(startDate.getTime()));
                }
            };

    private final DatePickerDialog.OnDateSetListener endDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    if (endDate == null) {
                        endDate = Calendar.getInstance();
                    }
                    // Same steps as for the start: midnight on the chosen day, then the label
                    // update, then the end time dialog.
                    endDate.set(Calendar.HOUR_OF_DAY, 0);
                    endDate.set(Calendar.MINUTE, 0);
                    endDate.set(Calendar.SECOND, 0);
                    endDate.set(Calendar.YEAR, year);
                    endDate.set(Calendar.MONTH, month);
                    endDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    binding.tvEndDate.setText(DateUtils.getISO8601DateString(endDate.getTime()));
                    endTimePickerDialog.show();
                }
            };

    private final TimePickerDialog.OnTimeSetListener endTimeSetListener =
            new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    if (endDate == null) {
                        endDate = Calendar.getInstance();
                    }
                    // Only hour and minute change; the day and the zeroed seconds come from the
                    // end date step.
                    endDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    endDate.set(Calendar.MINUTE, minute);
                    binding.tvEndDate.setText(DateUtils.getISO8601DateString(endDate.getTime()));
                }
            };
}
