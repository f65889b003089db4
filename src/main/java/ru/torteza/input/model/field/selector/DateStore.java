/*
 * Builds items from today's date: the calendar first moves by offset periods, then each of the
 * count items is formatted and the calendar steps forward one period. The formatters and the
 * calendar are created on every call, so separate calls share no state.
 */
package ru.torteza.input.model.field.selector;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Items for count consecutive periods of the type, the first offset periods from today, each
 * valued by keyFormat and titled by titleFormat. They are built anew on each call, so a cached
 * form follows the date.
 */
public class DateStore implements ItemsStore {

    private final DateStoreType type;
    private final String keyFormat;
    private final String titleFormat;
    private final int offset;
    private final int count;

    public DateStore(DateStoreType type, String keyFormat, String titleFormat, int offset, int count) {
        this.type = type;
        this.keyFormat = keyFormat;
        this.titleFormat = titleFormat;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public List<SelectorItem> getItems() {
        SimpleDateFormat key = new SimpleDateFormat(keyFormat);
        SimpleDateFormat title = new SimpleDateFormat(titleFormat);
        Calendar calendar = Calendar.getInstance();
        // A negative offset starts in the past; for example, MONTH with offset -1 and count 3
        // gives last month, this month and next month.
        calendar.add(type.getField(), offset);
        List<SelectorItem> items = new ArrayList<SelectorItem>();
        // A count of zero or less gives an empty list.
        for (int i = 0; i < count; i++) {
            // Both formats read the same instant, so an item's title and value always describe the
            // same period.
            items.add(new SelectorItem(title.format(calendar.getTime()), null, key.format(calendar.getTime()), null, true));
            calendar.add(type.getField(), 1);
        }
        return items;
    }

    public DateStoreType getType() {
        return type;
    }

    public String getKeyFormat() {
        return keyFormat;
    }

    public String getTitleFormat() {
        return titleFormat;
    }

    public int getOffset() {
        return offset;
    }

    public int getCount() {
        return count;
    }
}
