/*
 * Registers TestReviewViewModel with Hilt's ViewModel lookup through two Dagger modules keyed by
 * the same class. BindsModule places the instance in the ViewModel map, and KeyModule places a
 * flag in the key set. The outer class only holds them.
 */
package com.selraro.ui.test.correction;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TestReviewViewModel_HiltModules {
  private TestReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(TestReviewViewModel.class)
    public abstract ViewModel binds(TestReviewViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(TestReviewViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters here, so the value is constant.
      return true;
    }
  }
}
