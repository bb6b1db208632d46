/*
 * Stand-in for the old Android-PickerView 3.x Builder API (com.bigkoo.pickerview), not served
 * here: it shows the choices in a dialog and hands back the chosen one.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Builder builder;
    private List<T> options = new ArrayList<>();
    private AlertDialog dialog;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        String[] items = new String[options.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(options.get(i));
        }
        final int[] chosen = {Math.max(0, Math.min(builder.option1, items.length - 1))};
        dialog = new AlertDialog.Builder(builder.context)
                .setSingleChoiceItems(items, chosen[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        chosen[0] = which;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Only the first level can be picked here; options2 and options3 come back
                        // exactly as setSelectOptions set them, and the view argument is null.
                        builder.listener.onOptionsSelect(chosen[0], builder.option2, builder.option3, null);
                    }
                })
                .create();
        dialog.show();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int option1;
        private int option2;
        private int option3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * The color is ignored here, as it is by the two setters below; the library applies these
         * colors to the picker's buttons and title bar.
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

        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
