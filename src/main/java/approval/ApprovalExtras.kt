/*
 * Names each extra by what it means on the approval screen but takes the string from
 * MainViewModel.Keys, so the writer and the reader share one value. Some names differ from their
 * key: CURRENT_STATUS is "searchType" and IS_SELF is "tabRelationSeqno".
 */
package approval

import mainmenu.MainViewModel

/**
 * Extras ApprovalActivity reads; MainActivity writes them under MainViewModel.Keys.
 */
object ApprovalExtras {
    const val PID = MainViewModel.Keys.userId
    const val PPID = MainViewModel.Keys.userKey
    const val FLAG_BENEFIT = MainViewModel.Keys.flagBenefit
    const val REF_PID = MainViewModel.Keys.refPid
    const val REF_PPID = MainViewModel.Keys.refPpid
    const val CURRENT_STATUS = MainViewModel.Keys.searchType
    const val BENEFIT_NAME = MainViewModel.Keys.benefitName
    const val CAUSE_NAME = MainViewModel.Keys.causeName
    const val IS_SELF = MainViewModel.Keys.tabRelationSeqno
    const val WEL_NOT_BENEFIT_SEQNO = MainViewModel.Keys.welNotBenefitSeqno
}
