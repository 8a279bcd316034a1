// Small working replacement for the ClickNumberPicker library (not served by any registry reached
// here): a minus button, the number and a plus button; a tap moves the number by one.
package pl.polak.clicknumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClickNumberPickerView extends LinearLayout {
    private final TextView number;
    private float value = 3;

    public ClickNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        number = new TextView(context);
        number.setText(String.valueOf((int) value));
        addButton("-", -1);
        addView(number);
        addButton("+", 1);
    }

    private void addButton(String text, final int step) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                value = Math.max(1, value + step);
                number.setText(String.valueOf((int) value));
            }
        });
        addView(button);
    }

    public float getValue() {
        return value;
    }
}
