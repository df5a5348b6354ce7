/*
 * Declares the single injection method that the root component implements for MyApp.
 */
package com.selraro;

public interface MyApp_GeneratedInjector {
    void injectMyApp(MyApp myApp);
}
