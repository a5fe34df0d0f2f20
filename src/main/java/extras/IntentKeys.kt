/*
 * The keys are the plain strings "pid", "ppid" and "currentStatus", separate from
 * MainViewModel.Keys.
 */
package extras

/**
 * Extras FamilyActivity reads; FamilyListAdapter writes them for the tapped member.
 */
object IntentKeys {
    const val PID = "pid"
    const val PPID = "ppid"
    const val CURRENT_STATUS = "currentStatus"
}
