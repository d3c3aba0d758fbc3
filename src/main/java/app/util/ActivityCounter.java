/*
 * One eagerly built instance holds an int that increment raises by one and getCount reads; nothing
 * in it resets the count.
 */
package app.util;

/**
 * Counts the BaseActivity creations in this process.
 */
public class ActivityCounter {

    private static final ActivityCounter instance = new ActivityCounter();

    private int count;

    public static ActivityCounter getInstance() {
        return instance;
    }

    public void increment() {
        count++;
    }

    public int getCount() {
        return count;
    }
}
