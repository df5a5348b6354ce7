/*
 * Registers TopicsSelectorViewModel with Hilt's ViewModel lookup through two Dagger modules keyed
 * by the same class. BindsModule places the instance in the ViewModel map, and KeyModule places a
 * flag in the key set. The outer class only holds them.
 */
package com.selraro.ui.wizard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TopicsSelectorViewModel_HiltModules {
  private TopicsSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(TopicsSelectorViewModel.class)
    public abstract ViewModel binds(TopicsSelectorViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(TopicsSelectorViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters here, so the value is constant.
      return true;
    }
  }
}
