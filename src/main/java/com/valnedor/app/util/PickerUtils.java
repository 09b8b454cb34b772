/*
 * Builds a platform DatePickerDialog whose buttons call the AppContract.TimePickerView callback
 * directly, so no date-set listener is passed.
 */
package com.valnedor.app.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date pickers.
 */
public class PickerUtils {

    /**
     * A date picker opening on today: "确定" hands the chosen date (yyyy-MM-dd) to setFinishClick,
     * "删除" clears it by handing "" to setDeleteClick.
     */
    public static void IntegralDetailsTimePicker(Activity activity, final AppContract.TimePickerView callback) {
        Calendar today = Calendar.getInstance();
        final DatePickerDialog dialog = new DatePickerDialog(activity, null,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current moment, so later days cannot be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Reads the picker's current values, since the dialog has no date-set listener to
                // deliver them.
                DatePicker picker = dialog.getDatePicker();
                // Calendar months count from 0, hence the +1; month index 2 and day 5 give
                // "-03-05" after the four-digit year.
                callback.setFinishClick(String.format(Locale.CHINA, "%04d-%02d-%02d",
                        picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                callback.setDeleteClick("");
            }
        });
        dialog.show();
    }
}
