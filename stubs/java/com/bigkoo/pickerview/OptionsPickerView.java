// Stand-in for the Android-PickerView 3.x options picker (com.bigkoo.pickerview), which no registry
// serves: only the members this project calls, shown as a plain single-choice dialog.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private Context context;
        private OnOptionsSelectListener listener;
        private int cancelColor;
        private boolean hasCancelColor;
        private String title;
        private int select;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            hasCancelColor = true;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSelectOptions(int option) {
            select = option;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private Builder builder;
    private List<T> items = new ArrayList<>();
    private int checked;
    private AlertDialog dialog;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        checked = builder.select;
    }

    /**
     * Only one level of options is taken here, whereas the library's setPicker also has overloads
     * that add second and third levels.
     */
    public void setPicker(List<T> options) {
        items = options == null ? new ArrayList<T>() : options;
        if (checked >= items.size()) {
            checked = 0;
        }
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // This stub shows a plain AlertDialog with a single-choice list and fixed button labels,
        // whereas the library shows its own scrolling wheel picker.
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setSingleChoiceItems(labels, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        checked = which;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (builder.listener != null && checked >= 0 && checked < items.size()) {
                            builder.listener.onOptionsSelect(checked, 0, 0, dialog.getButton(DialogInterface.BUTTON_POSITIVE));
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        if (builder.hasCancelColor) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
        }
    }
}
