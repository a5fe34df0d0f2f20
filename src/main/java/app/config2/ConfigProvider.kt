package app.config2

import platform.Platforms

/**
 * Callers use the companion, which forwards each call to the platform-supplied provider, so no
 * instance is needed.
 */
abstract class ConfigProvider {

    abstract fun getVersion()  : Int




    /***********************************************************************************************
     ** Singleton instance
     */
    companion object DefaultConfigProvider : ConfigProvider() {

        // Platform-supplied provider that the default instance delegates to
        private val INSTANCE = Platforms.implementations.defaultConfigProvider()

        /*******************************************************************************************
         ** Override
         */
        override fun getVersion() :  Int= INSTANCE.getVersion()

    }

}
