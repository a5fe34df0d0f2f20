/*
 * STAND-IN for the Thai date picker library (com.layernet.thaidatetimepicker), which is not served
 * on Maven Central. It is not the library: it carries only the members the app calls
 * (app.ui.helpers.DatePickerFragment and the DateListener implementers), written from those
 * callers. It shows the framework's date picker at the given date and hands the picked
 * year / month (0-based, as java.util.Calendar) / day to its listener.
 */
package com.layernet.thaidatetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear,
            int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.app.DatePickerDialog(getActivity(),
                new android.app.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        if (listener != null) {
                            listener.onDateSet(DatePickerDialog.this, year, month, dayOfMonth);
                        }
                    }
                }, year, monthOfYear, dayOfMonth);
    }
}
