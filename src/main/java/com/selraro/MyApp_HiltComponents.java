/*
 * Declares the app's Hilt component tree as nested Dagger types: SingletonC is the root component,
 * and every other class is a subcomponent reached through a builder module. A parent gains a child
 * by installing a module whose subcomponents attribute names that child: SingletonC holds
 * ActivityRetainedC and ServiceC, ActivityRetainedC holds ActivityC and ViewModelC, ActivityC
 * holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC. Each component implements
 * injector and entry-point interfaces, so Dagger generates the injection methods and accessors
 * that Hilt's component managers call at runtime, from the application down to views.
 */
package com.selraro;

import com.selraro.ui.account.CreateAccountFragment_GeneratedInjector;
import com.selraro.ui.account.CreateAccountViewModel_HiltModules;
import com.selraro.ui.account.LoginFragment_GeneratedInjector;
import com.selraro.ui.account.LoginViewModel_HiltModules;
import com.selraro.ui.account.MyAccountFragment_GeneratedInjector;
import com.selraro.ui.account.MyAccountViewModel_HiltModules;
import com.selraro.ui.account.RecoverPasswordDialogFragment_GeneratedInjector;
import com.selraro.ui.account.RecoverPasswordViewModel_HiltModules;
import com.selraro.ui.history.HistoryFragmentViewModel_HiltModules;
import com.selraro.ui.history.HistoryFragment_GeneratedInjector;
import com.selraro.ui.library.LibraryContentFragment_GeneratedInjector;
import com.selraro.ui.library.LibraryContentViewModel_HiltModules;
import com.selraro.ui.library.LibraryMenuFragment_GeneratedInjector;
import com.selraro.ui.library.LibraryMenuViewModel_HiltModules;
import com.selraro.ui.stats.StatisticsFragment_GeneratedInjector;
import com.selraro.ui.stats.StatisticsViewModel_HiltModules;
import com.selraro.ui.test.ExamFragment_GeneratedInjector;
import com.selraro.ui.test.ExamViewModel_HiltModules;
import com.selraro.ui.test.correction.CorrectionFragment_GeneratedInjector;
import com.selraro.ui.test.correction.CorrectionViewModel_HiltModules;
import com.selraro.ui.test.correction.TestReviewFragment_GeneratedInjector;
import com.selraro.ui.test.correction.TestReviewViewModel_HiltModules;
import com.selraro.ui.wizard.TopicsSelectorFragment_GeneratedInjector;
import com.selraro.ui.wizard.viewmodel.TopicsSelectorViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only the nested component and module types and keeps no state of its own.
 */
public final class MyApp_HiltComponents {
    /**
     * Private so the holder can never be instantiated; only its nested types are used.
     */
    private MyApp_HiltComponents() {}

    @ActivityScoped
    @Subcomponent(
            modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentCBuilderModule.class, ViewCBuilderModule.class}
    )
    public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        // Extends Hilt's generic ActivityComponentBuilder so callers depend only on that
        // interface; ActivityCBuilderModule binds this builder to it.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Sits between SingletonC and ActivityC and is reachable only through
     * ActivityRetainedCBuilderModule. The twelve view model KeyModules are installed here while
     * their BindsModules are installed in ViewModelC, so adding a view model needs an entry in
     * both lists. Because ActivityCBuilderModule and ViewModelCBuilderModule are installed here,
     * ActivityC and ViewModelC both see this component's bindings.
     */
    @ActivityRetainedScoped
    @Subcomponent(
            modules = {CorrectionViewModel_HiltModules.KeyModule.class, CreateAccountViewModel_HiltModules.KeyModule.class, ExamViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class, HistoryFragmentViewModel_HiltModules.KeyModule.class, LibraryContentViewModel_HiltModules.KeyModule.class, LibraryMenuViewModel_HiltModules.KeyModule.class, LoginViewModel_HiltModules.KeyModule.class, MyAccountViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class, RecoverPasswordViewModel_HiltModules.KeyModule.class, StatisticsViewModel_HiltModules.KeyModule.class, TestReviewViewModel_HiltModules.KeyModule.class, TopicsSelectorViewModel_HiltModules.KeyModule.class}
    )
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which
        // SingletonC installs.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    @FragmentScoped
    @Subcomponent(
            modules = {ViewWithFragmentCBuilderModule.class}
    )
    public abstract static class FragmentC implements CreateAccountFragment_GeneratedInjector, LoginFragment_GeneratedInjector, MyAccountFragment_GeneratedInjector, RecoverPasswordDialogFragment_GeneratedInjector, HistoryFragment_GeneratedInjector, LibraryContentFragment_GeneratedInjector, LibraryMenuFragment_GeneratedInjector, StatisticsFragment_GeneratedInjector, ExamFragment_GeneratedInjector, CorrectionFragment_GeneratedInjector, TestReviewFragment_GeneratedInjector, TopicsSelectorFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        // Bound to FragmentComponentBuilder, which ActivityC hands out through
        // FragmentComponentBuilderEntryPoint.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Child of SingletonC through ServiceCBuilderModule; it installs no modules and injects no
     * service type.
     */
    @ServiceScoped
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * Bound to ServiceComponentBuilder by ServiceCBuilderModule.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Child of ActivityC through ViewCBuilderModule, with no modules and no injector of its own.
     */
    @ViewScoped
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Bound to ViewComponentBuilder, which ActivityC exposes through
         * ViewComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    @ViewModelScoped
    @Subcomponent(
            modules = {CorrectionViewModel_HiltModules.BindsModule.class, CreateAccountViewModel_HiltModules.BindsModule.class, ExamViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, HistoryFragmentViewModel_HiltModules.BindsModule.class, LibraryContentViewModel_HiltModules.BindsModule.class, LibraryMenuViewModel_HiltModules.BindsModule.class, LoginViewModel_HiltModules.BindsModule.class, MyAccountViewModel_HiltModules.BindsModule.class, RecoverPasswordViewModel_HiltModules.BindsModule.class, StatisticsViewModel_HiltModules.BindsModule.class, TestReviewViewModel_HiltModules.BindsModule.class, TopicsSelectorViewModel_HiltModules.BindsModule.class}
    )
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    @ViewScoped
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Bound to ViewWithFragmentComponentBuilder, which FragmentC exposes through its builder
         * entry point.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Installed by ActivityRetainedC; the subcomponents attribute is what makes ViewModelC its
     * child.
     */
    @Module(
            subcomponents = {MyApp_HiltComponents.ViewModelC.class}
    )
    interface ViewModelCBuilderModule {
        // @Binds adds no code: each request for ViewModelComponentBuilder is served by the
        // ViewModelC.Builder that Dagger generates.
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder viewModelCBuilder);
    }

    /**
     * Installed by ActivityC, making ViewC its child.
     */
    @Module(
            subcomponents = {MyApp_HiltComponents.ViewC.class}
    )
    interface ViewCBuilderModule {
        // Aliases the ViewC builder under Hilt's generic view builder type.
        @Binds
        ViewComponentBuilder bind(ViewC.Builder viewCBuilder);
    }

    /**
     * Installed by ActivityRetainedC, making ActivityC its child.
     */
    @Module(
            subcomponents = {MyApp_HiltComponents.ActivityC.class}
    )
    interface ActivityCBuilderModule {
        // Lets Hilt's activity component manager request the generic builder and receive
        // ActivityC.Builder.
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder activityCBuilder);
    }

    /**
     * Installed by SingletonC, making ServiceC its child.
     */
    @Module(
            subcomponents = {MyApp_HiltComponents.ServiceC.class}
    )
    interface ServiceCBuilderModule {
        // Aliases the ServiceC builder under Hilt's generic service builder type.
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder serviceCBuilder);
    }

    /**
     * Installed by ActivityC, making FragmentC its child.
     */
    @Module(
            subcomponents = {MyApp_HiltComponents.FragmentC.class}
    )
    interface FragmentCBuilderModule {
        // Aliases the FragmentC builder under Hilt's generic fragment builder type.
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder fragmentCBuilder);
    }

    /**
     * Installed by SingletonC, making ActivityRetainedC its child and so the start of the activity
     * branch.
     */
    @Module(
            subcomponents = {MyApp_HiltComponents.ActivityRetainedC.class}
    )
    interface ActivityRetainedCBuilderModule {
        // Aliases the ActivityRetainedC builder, which SingletonC exposes through its builder
        // entry point.
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder activityRetainedCBuilder);
    }

    /**
     * Installed by FragmentC, making ViewWithFragmentC its child.
     */
    @Module(
            subcomponents = {MyApp_HiltComponents.ViewWithFragmentC.class}
    )
    interface ViewWithFragmentCBuilderModule {
        // Aliases the ViewWithFragmentC builder under Hilt's generic type.
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder viewWithFragmentCBuilder);
    }

    @Singleton
    @Component(
            modules = {ApplicationContextModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, MyApp_HiltComponents.ActivityRetainedCBuilderModule.class, MyApp_HiltComponents.ServiceCBuilderModule.class}
    )
    public abstract static class SingletonC implements MyApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }
}
