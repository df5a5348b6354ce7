/*
 * Registers LibraryMenuViewModel with Hilt's view model lookup: BindsModule places the instance in
 * a class-keyed ViewModel map, and KeyModule adds the same class key to the key set.
 */
package com.selraro.ui.library;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LibraryMenuViewModel_HiltModules {
  private LibraryMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(LibraryMenuViewModel.class)
    public abstract ViewModel binds(LibraryMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(LibraryMenuViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters; the value is a fixed marker.
      return true;
    }
  }
}
