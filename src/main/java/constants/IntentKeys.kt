/*
 * Exposes two key strings of MainViewModel.Keys through functions: refPidKey returns "refPid" and
 * refPpidKey returns "refPpid".
 */
package constants

import mainmenu.MainViewModel

/**
 * Extras FamilyListActivity reads; MainActivity writes them under MainViewModel.Keys.
 */
object IntentKeys {
    object mainViewModel {
        fun refPidKey() = MainViewModel.Keys.refPid
        fun refPpidKey() = MainViewModel.Keys.refPpid
    }
}
