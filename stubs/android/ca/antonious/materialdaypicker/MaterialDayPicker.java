// Stand-in for the MaterialDayPicker library, which no registry serves: only the members this app
// calls (the layout constructors, Weekday, setDaySelectionChangedListener).
package ca.antonious.materialdaypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of seven toggles, Sunday to Saturday, made in code. Each time one is ticked or unticked
 * the listener gets every selected day, in week order.
 */
public class MaterialDayPicker extends LinearLayout {

    public enum Weekday {
        SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
    }

    public interface DaySelectionChangedListener {
        void onDaySelectionChanged(List<Weekday> selectedDays);
    }

    private static final String[] LABELS = {"S", "M", "T", "W", "T", "F", "S"};

    private final ToggleButton[] toggles = new ToggleButton[LABELS.length];
    private DaySelectionChangedListener listener;

    public MaterialDayPicker(Context context) {
        this(context, null);
    }

    public MaterialDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LABELS.length; i++) {
            ToggleButton toggle = new ToggleButton(context);
            toggle.setTextOn(LABELS[i]);
            toggle.setTextOff(LABELS[i]);
            toggle.setText(LABELS[i]);
            toggle.setOnCheckedChangeListener((button, checked) -> {
                if (listener != null) {
                    listener.onDaySelectionChanged(getSelectedDays());
                }
            });
            toggles[i] = toggle;
            addView(toggle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setDaySelectionChangedListener(DaySelectionChangedListener listener) {
        this.listener = listener;
    }

    private List<Weekday> getSelectedDays() {
        List<Weekday> days = new ArrayList<>();
        for (int i = 0; i < toggles.length; i++) {
            if (toggles[i].isChecked()) {
                days.add(Weekday.values()[i]);
            }
        }
        return days;
    }
}
