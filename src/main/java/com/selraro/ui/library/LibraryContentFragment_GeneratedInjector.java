/*
 * Declares one method that takes a LibraryContentFragment and injects its dependencies.
 */
package com.selraro.ui.library;

public interface LibraryContentFragment_GeneratedInjector {
  void injectLibraryContentFragment(LibraryContentFragment libraryContentFragment);
}
