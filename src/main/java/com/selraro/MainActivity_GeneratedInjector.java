/*
 * Declares the single injection method that Hilt's activity component implements for MainActivity.
 */
package com.selraro;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
