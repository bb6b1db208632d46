/*
 * Stand-in for the old Android-PickerView 3.x Builder API (com.bigkoo.pickerview), not served
 * here: it shows the choices in a dialog and hands back the chosen one.
 */
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Builder builder;
    private DatePickerDialog dialog;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Calendar date = builder.date == null ? Calendar.getInstance() : builder.date;
        dialog = new DatePickerDialog(builder.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                builder.listener.onTimeSelect(picked.getTime(), view);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** 年、月、日、时、分、秒；替身只选日期 */
        public Builder setType(boolean[] type) {
            // The flags are ignored and only a date is picked, whereas the library shows the
            // year-to-second wheels they select.
            return this;
        }

        /**
         * Ignored, like the two colour setters below, whereas the library colours its dialog with
         * them.
         */
        public Builder setSubmitColor(int color) {
            return this;
        }

        public Builder setTitleBgColor(int color) {
            return this;
        }

        public Builder setCancelColor(int color) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
