package th.go.elreno.iHealthCare

import android.app.Activity
import android.content.Context
import android.os.Bundle

import app.bridge.DaggerAppComponent
import app.bridge.AppComponent

import app.di.NetworkModule
import app.di.RepositoryModule

/**
 * Main singleton class for this application.
 */

class Application : android.app.Application(), android.app.Application.ActivityLifecycleCallbacks{
    companion object {
        lateinit var mApplicationContext: Context
        lateinit var component: AppComponent

        // The names the rest of the app reads them by
        val appContext: Context get() = mApplicationContext
        @JvmName("componentOf") fun getComponent(): AppComponent = component
    }

    /**
     * This runs from onCreate before any activity starts, so both companion fields are set before
     * other code reads them. Reading them earlier throws.
     */
    private fun initComponent() {
        mApplicationContext = applicationContext
        // The setting ihealthcare.baseUrl (a system property) points the app at another back-end,
        // such as the stand-in that tests and tries run on this machine.
        component = DaggerAppComponent.builder()
                .networkModule(NetworkModule(System.getProperty("ihealthcare.baseUrl", "https://backend.example/service/")))
                .repositoryModule(RepositoryModule())
                .build();
    }

    /**
     * Perform initialization of all components and modules required in the application.
     */
    override fun onCreate() {
        super.onCreate()
        initComponent()
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityPaused(activity: Activity) {

    }
    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * Each resumed or created activity replaces mApplicationContext, so after the first activity
     * it holds an Activity rather than the application context.
     */
    override fun onActivityResumed(activity: Activity) {
        mApplicationContext=activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mApplicationContext=activity
    }

}
