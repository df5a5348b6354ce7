/*
 * Declares one method that takes a LibraryMenuFragment and injects its dependencies.
 */
package com.selraro.ui.library;

public interface LibraryMenuFragment_GeneratedInjector {
  void injectLibraryMenuFragment(LibraryMenuFragment libraryMenuFragment);
}
